package com.ixtetro.matchquestion.model

import androidx.annotation.Keep

/** A subject tab; the "all" tab starts selected. */
@Keep
data class SubjectTabViewItem(
    val subject: String,
    val display: String,
    var isSelected: Boolean
)

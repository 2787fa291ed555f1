package com.ixtetro.matchquestion.model

import androidx.annotation.Keep

/** One choice of a filter facet as the filter list shows it. */
@Keep
data class MatchFilterTopicViewItem(
    val display: String,
    var isSelected: Boolean,
    val isAllTopic: Boolean,
    val type: String,
    val data: String
)

package com.ixtetro.db.entity

import androidx.annotation.Keep

/** A row of subject_tab: a subject tab of a cached match answer. */
@Keep
data class LocalMatchSubjectTab(
    val id: Long = 0,
    val subject: String,
    val display: String,
    val matchQuestionId: String
)

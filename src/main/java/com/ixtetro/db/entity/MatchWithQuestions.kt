package com.ixtetro.db.entity

import androidx.annotation.Keep

/** A cached match answer with its rows, subject tabs, facets and notifications. */
@Keep
data class MatchWithQuestions(
    val matchQuestion: LocalMatchQuestion,
    val matchQuestionList: List<LocalMatchQuestionList>,
    val subjectTabs: List<LocalMatchSubjectTab>,
    val facets: List<LocalMatchFacet>,
    val notifications: List<LocalMatchNotification>
)

package com.ixtetro.matchquestion.model

import androidx.annotation.Keep

/** The "was this helpful" row of the match page. */
@Keep
data class FeedbackViewItem(
    val feedbackText: String,
    val isShow: Int,
    val bgColor: String,
    override val viewType: Int
) : MatchQuestionViewItem

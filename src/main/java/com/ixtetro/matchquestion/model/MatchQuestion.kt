package com.ixtetro.matchquestion.model

import androidx.annotation.Keep

/**
 * The match page's view of one asked question (MatchQuestionMapper.toMatchQuestion): the result
 * rows, the asked question's own data and the texts and flags the page shows.
 */
@Keep
data class MatchQuestion(
    val matchedQuestions: MutableList<MatchQuestionViewItem>,
    val questionId: String,
    val matchedCount: Int,
    val questionImage: String?,
    val isSubscribed: Int?,
    val isHandWritten: Int?,
    val ocrText: String,
    val notifications: List<NotificationInMatchQuestion>,
    val feedbackViewItem: FeedbackViewItem,
    val subjectTabs: List<SubjectTabViewItem>?,
    val message: String,
    val isBlur: Boolean?,
    val youtubeFlag: Boolean,
    val autoPlay: Boolean?,
    val autoPlayDuration: Long?,
    val autoPlayInitiation: Long?,
    val userLanguageVideoHeading: String,
    val otherLanguageVideoHeading: String,
    val moreUserLanguageVideosText: String,
    val isExactMatch: Boolean?,
    val isImageBlur: Boolean,
    val isImageHandwritten: Boolean
)

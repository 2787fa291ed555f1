package com.ixtetro.textsolution.model

import com.ixtetro.videoPage.model.TabData

/** A question's text solution as the screen shows it; the solution's text is resourceData. */
data class TextAnswerData(
    val answerId: String,
    val expertId: String?,
    val questionId: String?,
    val question: String?,
    val doubt: String?,
    val videoName: String?,
    val ocrText: String?,
    val answerVideo: String?,
    val answerFallbackVideoUrl: String?,
    val preAdVideoUrl: String?,
    val postAdVideoUrl: String?,
    val hlsTimeoutTime: Long?,
    val isApproved: String?,
    val answerRating: String?,
    val answerFeedback: String?,
    val thumbnailImage: String?,
    val likedAnswers: Boolean,
    val dislikedAnswers: Boolean,
    val playlistAdded: Boolean,
    val bookmarked: Boolean,
    val nextMicroconcept: TextSolutionMicroConcept,
    val viewId: String?,
    val title: String?,
    val webUrl: String?,
    val description: String?,
    val videoEntityType: String?,
    val videoEntityId: String?,
    val likeCount: Int,
    val dislikesCount: Int,
    val shareCount: Int,
    val resourceType: String?,
    val resourceData: String?,
    val tabList: List<TabData>,
    val shareMessage: String?,
    val matchPageVideoIteration: Int
)

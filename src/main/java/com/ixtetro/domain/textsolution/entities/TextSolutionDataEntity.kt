package com.ixtetro.domain.textsolution.entities

import androidx.annotation.Keep
import com.ixtetro.domain.videoPage.entities.TabDataEntity

/** A question's text solution: the question, and the solution's text in resourceData. */
@Keep
data class TextSolutionDataEntity(
    val answerId: String,
    val expertId: String?,
    val questionId: String?,
    val question: String?,
    val doubt: String?,
    val videoName: String?,
    val ocrText: String?,
    val answerVideo: String?,
    val fallBackVideoUrl: String?,
    val preAdVideoUrl: String?,
    val postAdVideoUrl: String?,
    val hlsTimeoutTime: Long?,
    val isApproved: String?,
    val answerRating: String?,
    val answerFeedback: String?,
    val thumbnailImage: String?,
    val isLiked: Boolean,
    val isDisliked: Boolean,
    val isPlaylistAdded: Boolean,
    val isBookmarked: Boolean,
    val nextMicroConcept: MicroConceptEntity?,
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
    val tabList: List<TabDataEntity>?,
    val shareMessage: String?,
    val lockUnlockLogs: String?,
    val matchPageVideoPageIteration: Int?
)

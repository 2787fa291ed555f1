/*
 * Converts a domain text-solution entity into the presentation model in one pass. Each field is
 * read into a local and then passed by position to the TextAnswerData constructor. Most values are
 * copied as they are. The next micro-concept and the tab entries go through the extension mappers
 * in TextSolutionMappers, and missing tab lists or iteration counts get defaults.
 */
package com.ixtetro.textsolution.mapper

import com.ixtetro.domain.textsolution.entities.TextSolutionDataEntity
import com.ixtetro.textsolution.model.TextAnswerData

class TextAnswerMapper {
    fun toTextAnswerData(srcObject: TextSolutionDataEntity): TextAnswerData {
        val answerId = srcObject.answerId
        val expertId = srcObject.expertId
        val questionId = srcObject.questionId
        val question = srcObject.question
        val doubt = srcObject.doubt
        val videoName = srcObject.videoName
        val ocrText = srcObject.ocrText
        val answerVideo = srcObject.answerVideo
        val answerFallbackVideoUrl = srcObject.fallBackVideoUrl
        val preAdVideoUrl = srcObject.preAdVideoUrl
        val postAdVideoUrl = srcObject.postAdVideoUrl
        val hlsTimeoutTime = srcObject.hlsTimeoutTime
        val isApproved = srcObject.isApproved
        val answerRating = srcObject.answerRating
        val answerFeedback = srcObject.answerFeedback
        val thumbnailImage = srcObject.thumbnailImage
        val likedAnswers = srcObject.isLiked
        val dislikedAnswers = srcObject.isDisliked
        val playlistAdded = srcObject.isPlaylistAdded
        val bookmarked = srcObject.isBookmarked
        // toMicroConcept accepts a null receiver, so a missing next micro-concept still yields a
        // TextSolutionMicroConcept object whose ten fields are all null, not a null reference.
        val nextMicroconcept = srcObject.nextMicroConcept.toMicroConcept()
        val viewId = srcObject.viewId
        val title = srcObject.title
        val webUrl = srcObject.webUrl
        val description = srcObject.description
        val videoEntityType = srcObject.videoEntityType
        val videoEntityId = srcObject.videoEntityId
        val likeCount = srcObject.likeCount
        val dislikesCount = srcObject.dislikesCount
        val shareCount = srcObject.shareCount
        val resourceType = srcObject.resourceType
        val resourceData = srcObject.resourceData
        // A null tab list becomes an empty list, so consumers never need a null check. Each entry
        // keeps only its key and value.
        val tabList = srcObject.tabList?.map { it.toTabData() } ?: emptyList()
        val shareMessage = srcObject.shareMessage
        // A missing iteration count defaults to 1.
        val matchPageVideoIteration = srcObject.matchPageVideoPageIteration ?: 1

        // These arguments are positional, so their order must match the constructor's parameter
        // order. If parameters of the same type were swapped, this would still compile but the
        // values would land in the wrong fields.
        return TextAnswerData(answerId, expertId, questionId, question, doubt, videoName, ocrText,
            answerVideo, answerFallbackVideoUrl, preAdVideoUrl, postAdVideoUrl, hlsTimeoutTime,
            isApproved, answerRating, answerFeedback, thumbnailImage, likedAnswers, dislikedAnswers,
            playlistAdded, bookmarked, nextMicroconcept, viewId, title, webUrl, description, videoEntityType, videoEntityId, likeCount, dislikesCount,
            shareCount, resourceType, resourceData, tabList, shareMessage, matchPageVideoIteration)
    }
}

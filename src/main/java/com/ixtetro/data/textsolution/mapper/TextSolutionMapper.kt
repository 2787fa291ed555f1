/*
 * Converts API text-solution data into the domain entity, copying fields one to one by name. Only
 * two fields get special handling: a null answerId is replaced with an empty string, and the next
 * micro concept is always rebuilt as an entity, even when the API omits it.
 */
package com.ixtetro.data.textsolution.mapper

import com.ixtetro.data.textsolution.model.ApiMicroConcept
import com.ixtetro.data.textsolution.model.ApiTextSolutionData
import com.ixtetro.domain.textsolution.entities.MicroConceptEntity
import com.ixtetro.domain.textsolution.entities.TextSolutionDataEntity

/**
 * Holds no state, so one instance can serve any number of mapping calls.
 */
class TextSolutionMapper {

    /**
     * A null concept yields an entity whose fields are all null rather than a null entity. Callers
     * must therefore check fields such as mcId to learn whether a next concept exists.
     */
    private fun mapMicroConcept(
        concept: ApiMicroConcept?
    ): MicroConceptEntity {
        return MicroConceptEntity(
            mcId = concept?.mcId,
            chapter = concept?.chapter,
            mcClass = concept?.mcClass,
            mcCourse = concept?.mcCourse,
            mcSubtopic = concept?.mcSubtopic,
            mcQuestionId = concept?.mcQuestionId,
            mcAnswerId = concept?.mcAnswerId,
            mcVideoDuration = concept?.mcVideoDuration,
            mcText = concept?.mcText,
            mcVideoId = concept?.mcVideoId
        )
    }

    fun mapTextSolution(
        srcObject: ApiTextSolutionData
    ): TextSolutionDataEntity {

        // answerId is the only top-level field given a default here. For example, a response
        // without answerId maps to answerId "".
        val answerId: String = srcObject.answerId
            ?: ""

        // Every other value, including nullable ones such as tabList and resourceData, is passed
        // through exactly as received.
        return TextSolutionDataEntity(
            answerId = answerId,
            expertId = srcObject.expertId,
            questionId = srcObject.questionId,
            question = srcObject.question,
            doubt = srcObject.doubt,
            videoName = srcObject.videoName,
            ocrText = srcObject.ocrText,
            answerVideo = srcObject.answerVideo,
            fallBackVideoUrl = srcObject.fallBackVideoUrl,
            preAdVideoUrl = srcObject.preAdVideoUrl,
            postAdVideoUrl = srcObject.postAdVideoUrl,
            hlsTimeoutTime = srcObject.hlsTimeoutTime,
            isApproved = srcObject.isApproved,
            answerRating = srcObject.answerRating,
            answerFeedback = srcObject.answerFeedback,
            thumbnailImage = srcObject.thumbnailImage,
            isLiked = srcObject.isLiked,
            isDisliked = srcObject.isDisliked,
            isPlaylistAdded = srcObject.isPlaylistAdded,
            isBookmarked = srcObject.isBookmarked,
            nextMicroConcept = mapMicroConcept(srcObject.nextMicroconcept),
            viewId = srcObject.viewId,
            title = srcObject.title,
            webUrl = srcObject.webUrl,
            description = srcObject.description,
            videoEntityType = srcObject.videoEntityType,
            videoEntityId = srcObject.videoEntityId,
            likeCount = srcObject.likeCount,
            dislikesCount = srcObject.dislikesCount,
            shareCount = srcObject.shareCount,
            resourceType = srcObject.resourceType,
            resourceData = srcObject.resourceData,
            tabList = srcObject.tabList,
            shareMessage = srcObject.shareMessage,
            lockUnlockLogs = srcObject.lockUnlockLogs,
            matchPageVideoPageIteration = srcObject.matchPageVideoPageIteration
        )
    }
}

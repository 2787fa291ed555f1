/*
 * Converts the API resource-listing model into a domain ResourceListingEntity. map is the only
 * public entry point: playlist items go through mapQuestionMetas and mapQuestionMeta, which choose
 * a card entity or a question entity for each item, and meta info goes through
 * mapPlayListMetaInfos. Video data inside a question is converted by mapVideoObj. The mapper keeps
 * no state, so one instance can serve any number of calls.
 */
package com.ixtetro.data.mapper.resourcelisting

import com.ixtetro.data.newlibrary.model.ApiVideoObj
import com.ixtetro.data.resourcelisting.model.ApiPlayListMetaInfo
import com.ixtetro.data.resourcelisting.model.ApiQuestionMeta
import com.ixtetro.data.resourcelisting.model.ApiResourceListing
import com.ixtetro.domain.common.entities.RecyclerDomainItem
import com.ixtetro.domain.common.entities.model.VideoEntity
import com.ixtetro.domain.resourcelisting.entities.PlayListMetaInfoEntity
import com.ixtetro.domain.resourcelisting.entities.QuestionMetaEntity
import com.ixtetro.domain.resourcelisting.entities.ResourceListingEntity
import com.ixtetro.domain.resourcelisting.entities.WhatsappMetaEntity

class ResourceListingMapper {


    /**
     * A null list gives null rather than an empty list, and an empty list stays empty; map keeps
     * the source order.
     */
    private fun mapPlayListMetaInfos(playListMetaInfos: List<ApiPlayListMetaInfo>?): List<PlayListMetaInfoEntity>? =
            playListMetaInfos?.map { mapPlayListMetaInfo(it) }

    /**
     * Returns the shared RecyclerDomainItem type so card items and question items can sit in one
     * list in their source order; null stays null.
     */
    private fun mapQuestionMetas(questionMetas: List<ApiQuestionMeta>?): List<RecyclerDomainItem>? {
        return questionMetas?.map { mapQuestionMeta(it) }
    }

    /**
     * Only description gets a default: a null description becomes an empty string, while every
     * other field is copied as it is, nulls included.
     */
    private fun mapPlayListMetaInfo(from: ApiPlayListMetaInfo): PlayListMetaInfoEntity = PlayListMetaInfoEntity(
            icon = from.icon,
            title = from.title,
            description = from.description ?: "",
            suggestionButtonText = from.suggestionButtonText,
            suggestionId = from.suggestionId,
            suggestionName = from.suggestionName
    )

    /**
     * Chooses the entity by resourceType: only the exact, case-sensitive "card" gives a
     * WhatsappMetaEntity. Anything else, including null, makes takeIf yield null, so the elvis
     * falls through to QuestionMetaEntity.
     */
    private fun mapQuestionMeta(from: ApiQuestionMeta): RecyclerDomainItem =
            (from.resourceType == "card").takeIf { it }?.let {
                // A missing actionData or externalUrl becomes an ActionData holding an empty
                // string, so a card entity is never built with a null ActionData.
                WhatsappMetaEntity(
                        id = from.id,
                        keyName = from.keyName,
                        imageUrl = from.imageUrl,
                        description = from.description,
                        buttonText = from.buttonText,
                        buttonBgColor = from.buttonBgColor,
                        actionActivity = from.actionActivity,
                        actionData = com.ixtetro.domain.resourcelisting.entities.ActionData(from.actionData?.externalUrl
                                ?: ""),
                        resourceType = from.resourceType
                )
            }
                    ?: QuestionMetaEntity(
                            questionId = from.questionId,
                            ocrText = from.ocrText,
                            question = from.question,
                            videoClass = from.videoClass,
                            microConcept = from.microConcept,
                            questionThumbnailImage = from.questionThumbnailImage,
                            bgColor = from.bgColor,
                            doubtField = from.doubtField,
                            videoDuration = from.videoDuration,
                            shareCount = from.shareCount,
                            likeCount = from.likeCount,
                            isLiked = from.isLiked,
                            sharingMessage = from.sharingMessage,
                            views = from.views,
                            questionMeta = from.questionMeta,
                            resourceType = from.resourceType,
                            videoObj = mapVideoObj(from.videoObj),
                            label = from.label,
                            labelColor = from.labelColor,
                            ocrTextFontSize = from.ocrTextFontSize,
                            heightRatio = from.heightRatio,
                            isFullWidthCard = from.isFullWidthCard ?: false,
                            hideOverflowMenu = from.hideOverflowMenu ?: false)

    /**
     * A null video object yields a null VideoEntity. autoPlay defaults to false when absent, and
     * resources, viewId and aspectRatio are renamed to videoResources, _viewId and ratio.
     */
    private fun mapVideoObj(from: ApiVideoObj?): VideoEntity? {
        return if (from == null) null else VideoEntity(
                questionId = from.questionId,
                autoPlay = from.autoPlay ?: false,
                _viewId = from.viewId,
                videoResources = from.resources,
                showFullScreen = from.showFullScreen,
                ratio = from.aspectRatio
        )
    }

    /**
     * playlist feeds playlistMeta and metaInfo feeds playListMetaInfo; either can be null in the
     * result when the API omits it.
     */
    fun map(srcObject: ApiResourceListing): ResourceListingEntity = ResourceListingEntity(
            playlistMeta = mapQuestionMetas(srcObject.playlist),
            playListMetaInfo = mapPlayListMetaInfos(srcObject.metaInfo),
            playListId = srcObject.playListId)

}

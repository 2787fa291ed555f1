/*
 * Turns a resource-listing domain entity into the view-layer ResourceListingData. The playlist
 * items become RecyclerViewItem models and the meta-info entries become PlayListMetaInfoDataModel,
 * while the playlist id passes through unchanged. map is the only public entry point, and it hands
 * each list to a helper that maps entries in order.
 */
package com.ixtetro.resourcelisting.mapper

import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.base.RecyclerViewItem
import com.ixtetro.domain.common.entities.RecyclerDomainItem
import com.ixtetro.domain.resourcelisting.entities.PlayListMetaInfoEntity
import com.ixtetro.domain.resourcelisting.entities.QuestionMetaEntity
import com.ixtetro.domain.resourcelisting.entities.ResourceListingEntity
import com.ixtetro.domain.resourcelisting.entities.WhatsappMetaEntity
import com.ixtetro.model.Video
import com.ixtetro.resourcelisting.model.PlayListMetaInfoDataModel
import com.ixtetro.resourcelisting.model.QuestionMetaDataModel
import com.ixtetro.resourcelisting.model.ResourceListingData
import com.ixtetro.resourcelisting.model.WhatsappModel

class ResourceListingMapper {

    /**
     * Picks the model by the entity's runtime type and sets type to the layout resource for that
     * kind of row, so a new RecyclerDomainItem subtype needs its own branch here.
     */
    private fun mapRecyclerItem(item: RecyclerDomainItem): RecyclerViewItem {
        return when (item) {
            is QuestionMetaEntity -> {
                // Most fields copy straight across, with four exceptions: bgColor comes from
                // bgColorSimilar, a null resourceType becomes an empty string, views goes through
                // AppUtils.parseViews and videoObj goes through Video.from.
                QuestionMetaDataModel(
                    questionId = item.questionId,
                    ocrText = item.ocrText,
                    question = item.question,
                    videoClass = item.videoClass,
                    microConcept = item.microConcept,
                    questionThumbnailImage = item.questionThumbnailImage,
                    bgColor = item.bgColorSimilar,
                    doubtField = item.doubtField,
                    videoDuration = item.videoDuration,
                    shareCount = item.shareCount,
                    likeCount = item.likeCount,
                    isLiked = item.isLiked,
                    sharingMessage = item.sharingMessage,
                    resourceType = item.resourceType.orEmpty(),
                    views = AppUtils.parseViews(item.views),
                    questionMeta = item.questionMeta,
                    videoObj = Video.from(item.videoObj),
                    type = R.layout.item_video_resource,
                    label = item.label,
                    labelColor = item.labelColor,
                    ocrTextFontSize = item.ocrTextFontSize,
                    heightRatio = item.heightRatio,
                    isFullWidthCard = item.isFullWidthCard,
                    hideOverflowMenu = item.hideOverflowMenu
                )
            }
            is WhatsappMetaEntity -> {
                // Unlike the question branch, resourceType is passed through with no null default.
                WhatsappModel(
                    id = item.id,
                    keyName = item.keyName,
                    imageUrl = item.imageUrl,
                    description = item.description,
                    buttonText = item.buttonText,
                    buttonBgColor = item.buttonBgColor,
                    actionActivity = item.actionActivity,
                    actionData = item.actionData,
                    resourceType = item.resourceType,
                    type = R.layout.item_whatsapp_resource
                )
            }
            else -> {
                // Reached for any item that is neither a QuestionMetaEntity nor a
                // WhatsappMetaEntity; the exception has no message and aborts the whole map call.
                throw IllegalArgumentException()
            }
        }
    }

    private fun mapRecyclerItems(list: List<RecyclerDomainItem>?): List<RecyclerViewItem>? {
        // A null list stays null instead of becoming empty, so an absent playlist and an empty
        // playlist reach ResourceListingData differently.
        return list?.let { domainItems -> domainItems.map { domainItem -> mapRecyclerItem(domainItem) } }
    }

    private fun mapPlaylistMetaInfoItem(entity: PlayListMetaInfoEntity): PlayListMetaInfoDataModel {
        // Arguments are positional, so they must follow the constructor's parameter order: icon,
        // title, description, suggestion button text, suggestion id, suggestion name.
        return PlayListMetaInfoDataModel(
            entity.icon,
            entity.title,
            entity.description,
            entity.suggestionButtonText,
            entity.suggestionId,
            entity.suggestionName
        )
    }

    private fun mapPlaylistMetaInfo(list: List<PlayListMetaInfoEntity>?): List<PlayListMetaInfoDataModel>? {
        return list?.let { playlistMetaInfoItem -> playlistMetaInfoItem.map { mapPlaylistMetaInfoItem(it) } }
    }

    /**
     * Kotlin evaluates these arguments as written, so the playlist is mapped before metaInfo, and
     * an unmapped item type throws before metaInfo is touched.
     */
    fun map(srcObject: ResourceListingEntity): ResourceListingData {
        return ResourceListingData(
            recyclerItems = mapRecyclerItems(srcObject.playlist),
            metaInfo = mapPlaylistMetaInfo(srcObject.metaInfo),
            playlistId = srcObject.playListId
        )
    }
}

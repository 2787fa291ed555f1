package com.ixtetro.domain.resourcelisting.entities

import com.ixtetro.domain.common.entities.RecyclerDomainItem
import com.ixtetro.domain.common.entities.model.VideoEntity

/** A last-level playlist: its items (questions and cards) in server order, its header info and its id. */
class ResourceListingEntity(
    playlistMeta: List<RecyclerDomainItem>?,
    playListMetaInfo: List<PlayListMetaInfoEntity>?,
    val playListId: String?
) {
    val playlist: List<RecyclerDomainItem>? = playlistMeta
    val metaInfo: List<PlayListMetaInfoEntity>? = playListMetaInfo
}

/** A line of the playlist's header: icon, text and the playlist it suggests. */
data class PlayListMetaInfoEntity(
    val icon: String?,
    val title: String?,
    val description: String,
    val suggestionButtonText: String?,
    val suggestionId: String?,
    val suggestionName: String?
)

/** A video question of the playlist. */
class QuestionMetaEntity(
    val questionId: String,
    val ocrText: String?,
    val question: String?,
    val videoClass: String?,
    val microConcept: String?,
    val questionThumbnailImage: String?,
    bgColor: String?,
    val doubtField: String?,
    val videoDuration: String?,
    val shareCount: Int?,
    val likeCount: Int?,
    val isLiked: Boolean?,
    val sharingMessage: String?,
    val views: String?,
    val questionMeta: String?,
    val resourceType: String?,
    val videoObj: VideoEntity?,
    val label: String?,
    val labelColor: String?,
    val ocrTextFontSize: Float?,
    val heightRatio: Float?,
    val isFullWidthCard: Boolean,
    val hideOverflowMenu: Boolean
) : RecyclerDomainItem {
    val bgColorSimilar: String? = bgColor
}

/** The WhatsApp card of the playlist (resource type "card"). */
class WhatsappMetaEntity(
    val id: String?,
    val keyName: String?,
    val imageUrl: String?,
    val description: String?,
    val buttonText: String?,
    val buttonBgColor: String?,
    val actionActivity: String?,
    val actionData: ActionData,
    val resourceType: String?
) : RecyclerDomainItem

/** The link that a card's button opens. */
data class ActionData(val externalUrl: String)

package com.ixtetro.domain.similarVideo.entities

import com.ixtetro.domain.common.entities.RalrelorViewItem

/** A similar video row: its question, thumbnail, counts, lock and, for paid videos, the plan that sells it. */
data class SimilarVideoViewListEntity(
    val questionIdSimilar: String,
    val youTubeIdSimilar: String?,
    val ocrTextSimilar: String,
    val thumbnailImageSimilar: String,
    val localeThumbnailImageSimilar: String?,
    val bgColorSimilar: String?,
    val durationSimilar: String?,
    val shareCountSimilar: Int?,
    val likeCountSimilar: Int?,
    val html: String?,
    val isLikedSimilar: Boolean?,
    val sharingMessage: String?,
    val subjectName: String?,
    val isLocked: Boolean?,
    val resourceType: String,
    val views: String?,
    val targetCourse: String?,
    val meta: String?,
    val tagsList: List<String>,
    val ref: String?,
    val viewsText: String?,
    val isVip: Boolean,
    val assortmentId: String?,
    val variantId: String?,
    val paymentDetails: String?,
    val isPlayableInPip: Boolean?,
    val questionTag: String?
) : RalrelorViewItem

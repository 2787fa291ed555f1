package com.ixtetro.domain.similarVideo.entities

import com.ixtetro.domain.common.entities.RalrelorViewItem

/** A concept video under the similar videos. */
data class ConceptVideoListEntity(
    val questionId: String,
    val ocrText: String?,
    val thumbnailImage: String?,
    val bgColor: String?,
    val duration: String?,
    val shareCount: Int?,
    val likeCount: Int?,
    val isLiked: Boolean?,
    val sharingMessage: String?,
    val subjectName: String?,
    val isLocked: Boolean?,
    val resourceType: String?
) : RalrelorViewItem

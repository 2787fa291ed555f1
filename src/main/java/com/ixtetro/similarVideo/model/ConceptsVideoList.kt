package com.ixtetro.similarVideo.model

import com.ixtetro.base.RecyclerViewItem
import com.ixtetro.common.contentlock.ContentLock

/** A concept video under the similar videos: its question, thumbnail, counts and lock. */
data class ConceptsVideoList(
    val questionId: String,
    val ocrText: String?,
    val thumbnailImage: String?,
    val bgColor: String?,
    val duration: String?,
    val shareCount: Int?,
    val likeCount: Int?,
    val isLiked: Boolean?,
    val sharingMessage: String?,
    val contentLock: ContentLock,
    val resourceType: String?,
    val layoutId: Int
) : RecyclerViewItem {
    override val viewType: Int
        get() = layoutId
}

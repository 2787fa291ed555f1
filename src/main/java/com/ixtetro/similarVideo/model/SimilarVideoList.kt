/*
 * Holds one similar-video row as immutable data. The list picks its view through viewType, which
 * is just the layoutId passed in. Data-class equality and copy cover every field, the tags list
 * included.
 */
package com.ixtetro.similarVideo.model

import com.ixtetro.base.RecyclerViewItem
import com.ixtetro.common.contentlock.ContentLock
import com.ixtetro.youtubeVideoPage.model.VideoTagViewItem

/** A similar video row: the question it answers, its thumbnail, counts and, for paid videos, the plan that sells it. */
data class SimilarVideoList(
    val questionId: String,
    val youTubeId: String?,
    val ocrText: String,
    val imageUrl: String,
    val localeStringImageUrl: String?,
    val bgColor: String?,
    val duration: String?,
    val shareCount: Int?,
    val likeCount: Int?,
    val html: String?,
    val isLiked: Boolean?,
    val sharingMessage: String?,
    val contentLock: ContentLock,
    val resourceType: String,
    val views: String,
    val targetCourse: String?,
    val meta: String?,
    val tagsList: List<VideoTagViewItem>,
    val ref: String?,
    val viewsText: String?,
    val isVip: Boolean,
    val assortmentId: String?,
    val variantId: String?,
    val paymentDetails: String?,
    val isPlayableInPip: Boolean,
    val questionTag: String?,
    val layoutId: Int
) : RecyclerViewItem {
    /**
     * The layout resource doubles as the view type, so rows built with the same layoutId share one
     * view type and one kind of view holder.
     */
    override val viewType: Int
        get() = layoutId
}

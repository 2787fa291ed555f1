/*
 * Immutable holder for one video card in the home feed, carrying its text, colors, gradients, lock
 * state and playlist link, plus the viewType required by HomeFeedViewItem. Most display fields are
 * nullable, but id, page, ratio, playlistId, categoryTitle, contentLock, viewType and resourceType
 * must always be supplied.
 */
package com.ixtetro.home.model

import androidx.annotation.Keep
import com.ixtetro.common.contentlock.ContentLock

@Keep
data class VideoFeedViewItem(
        val id: String,
        val type: String?,
        val imageUrl: String?,
        val title: String?,
        val capsuleBgColor: String?,
        val capsuleText: String?,
        val capsuleTextColor: String?,
        val chapter: String?,
        val description: String?,
        val endGradient: String?,
        val startGradient: String?,
        val midGradient: String?,
        val page: String,
        val duration: String?,
        val durationTextColor: String?,
        val durationBgColor: String?,
        val views: String?,
        val scrollSize: String?,
        val ratio: String,
        val playlistId: String,
        val sharingMessage: String?,
        val categoryTitle: String,
        val contentLock: ContentLock,
        val bookMeta: String?,
        val subjectImage: String?,
        val layoutType: String?,
        override val viewType: Int,
        val resourceType: String
) : HomeFeedViewItem {
    /**
     * Read as VideoFeedViewItem.type, this constant is separate from the nullable per-instance
     * type property.
     */
    companion object {
        const val type = "video"
    }
}

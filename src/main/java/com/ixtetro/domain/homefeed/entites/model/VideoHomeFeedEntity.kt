/*
 * Holds one video card of the home feed as an immutable value implementing HomeFeedItem. Unlike
 * most fields, id, page, categoryTitle and resourceType are non-null, and playlistId falls back to
 * an empty string when the caller omits it.
 */
package com.ixtetro.domain.homefeed.entites.model

import androidx.annotation.Keep

@Keep
data class VideoHomeFeedEntity(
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
        val views: Int?,
        val playlistId: String = "",
        val categoryTitle: String,
        val subjectName: String?,
        val isLocked: Boolean?,
        val bookMeta: String?,
        val subjectImage: String?,
        val layoutType: String?,
        val resourceType: String
) : HomeFeedItem {
    companion object {
        /**
         * Reached as VideoHomeFeedEntity.type; inside the class, unqualified type means the
         * nullable constructor property instead.
         */
        const val type: String = "video"
    }
}

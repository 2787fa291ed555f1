/*
 * Holds one topic card of the home feed as an immutable value implementing HomeFeedItem. Every
 * property is nullable, so code reading it must handle any field being absent.
 */
package com.ixtetro.domain.homefeed.entites.model

import androidx.annotation.Keep

@Keep
data class TopicHomeFeedEntity(
        val id: String?,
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
        val page: String?,
        val subjectName: String?,
        val isLocked: Boolean?,
        val isLast: Int?,
        val resourceType: String?,
        val resourcePath: String?
) : HomeFeedItem {
    companion object {
        /**
         * Reached as TopicHomeFeedEntity.type; an instance's own type property is separate, may be
         * null, and is not tied to this value.
         */
        const val type: String = "topic"
    }
}

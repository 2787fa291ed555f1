/*
 * Holds one home-feed entry of the "ncert" kind. It copies every constructor parameter into a
 * read-only property and reports its layout through the viewType that HomeFeedViewItem requires.
 */
package com.ixtetro.home.model

import androidx.annotation.Keep

import com.ixtetro.common.contentlock.ContentLock

/**
 * This is a plain class rather than a data class, so two instances with the same values are still
 * not equal, and there is no copy or generated toString.
 */
@Keep
class NcertFeedViewItem(
    id: String,
    type: String,
    title: String,
    imageUrl: String,
    classX: String,
    description: String?,
    page: String,
    capsuleBgColor: String,
    capsuleTextColor: String?,
    endGradient: String?,
    startGradient: String?,
    midGradient: String?,
    scrollSize: String?,
    ratio: String,
    sharingMessage: String?,
    playlist_id: String?,
    categoryTitle: String,
    contentLock: ContentLock,
    isLast: Int?,
    viewType: Int
) : HomeFeedViewItem {

    companion object {
        /**
         * This fixed tag is read as NcertFeedViewItem.type. The instance property type comes from
         * the constructor instead, so the two can hold different strings.
         */
        const val type = "ncert"
    }

    override val viewType = viewType

    val id = id
    val type = type
    val title = title
    val imageUrl = imageUrl
    val classX = classX
    val description = description
    val page = page
    val startGradient = startGradient
    val endGradient = endGradient
    val midGradient = midGradient
    val capsuleBgColor = capsuleBgColor
    val capsuleTextColor = capsuleTextColor
    val scrollSize = scrollSize
    val ratio = ratio
    val sharingMessage = sharingMessage
    val playlist_id = playlist_id
    val categoryTitle = categoryTitle
    val contentLock: ContentLock = contentLock
    val isLast = isLast
}

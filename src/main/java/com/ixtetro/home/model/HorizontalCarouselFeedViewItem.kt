package com.ixtetro.home.model

import androidx.annotation.Keep

/**
 * A horizontally scrolling row of feed items, with the id and item type it is tracked by.
 */
@Keep
class HorizontalCarouselFeedViewItem(
    val scrollSize: String,
    val id: Int?,
    val itemType: String?,
    val homeFeedItems: List<HomeFeedViewItem>,
    override val viewType: Int,
    val sharingMessage: String?
) : HomeFeedViewItem {
    companion object {
        const val type = "horizontal_carousel"
    }
}

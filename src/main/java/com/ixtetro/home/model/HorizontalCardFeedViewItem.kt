/*
 * A row of nested feed items that scroll horizontally, with scroll size, view type and sharing
 * text; type is its feed key.
 */
package com.ixtetro.home.model

import androidx.annotation.Keep

/**
 * A horizontally scrolling row of cards.
 */
@Keep
class HorizontalCardFeedViewItem(
    val scrollSize: String,
    val homeFeedItems: List<HomeFeedViewItem>,
    override val viewType: Int,
    val sharingMessage: String?
) : HomeFeedViewItem {
    companion object {
        const val type = "horizontal_card"
    }
}

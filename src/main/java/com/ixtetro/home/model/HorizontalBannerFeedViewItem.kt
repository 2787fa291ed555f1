/*
 * Feed item that wraps nested feed items with a scroll size and an optional sharing message;
 * because it is not a data class, it compares by reference.
 */
package com.ixtetro.home.model

import androidx.annotation.Keep

@Keep
class HorizontalBannerFeedViewItem(
        val scrollSize: String,
        val homeFeedItems: List<HomeFeedViewItem>,
        override val viewType: Int,
        val sharingMessage: String?) : HomeFeedViewItem {
    companion object {
        const val type = "horizontal_banner"
    }
}

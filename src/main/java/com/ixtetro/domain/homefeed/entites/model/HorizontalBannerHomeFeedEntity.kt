/*
 * Describes a titled, horizontally scrolling group of nested HomeFeedItem entries, with a sharing
 * message and scroll size; being a HomeFeedItem itself, such groups can nest.
 */
package com.ixtetro.domain.homefeed.entites.model

import androidx.annotation.Keep

@Keep
class HorizontalBannerHomeFeedEntity(
        val scrollSize: String,
        val homeFeedItems: List<HomeFeedItem>,
        val sharingMessage: String,
        val headerTitle: String) : HomeFeedItem {

    companion object {
        const val type = "horizontal_carousel"
    }
}

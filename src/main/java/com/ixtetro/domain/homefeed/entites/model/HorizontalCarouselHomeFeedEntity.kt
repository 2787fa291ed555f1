/*
 * Describes a horizontal carousel of nested HomeFeedItem entries; unlike the banner and card rows,
 * it also carries an optional id and item type.
 */
package com.ixtetro.domain.homefeed.entites.model

import androidx.annotation.Keep

@Keep
class HorizontalCarouselHomeFeedEntity(
    val scrollSize: String,
    val id: Int?,
    val itemType: String?,
    val homeFeedItems: List<HomeFeedItem>,
    val sharingMessage: String,
    val headerTitle: String
) :
    HomeFeedItem {
    companion object {
        const val type = "horizontal_carousel"
    }
}

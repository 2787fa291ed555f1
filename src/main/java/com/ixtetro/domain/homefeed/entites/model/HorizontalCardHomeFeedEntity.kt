/*
 * Describes a horizontal card row: a titled list of nested HomeFeedItem entries with a sharing
 * message and scroll size.
 */
package com.ixtetro.domain.homefeed.entites.model

import androidx.annotation.Keep

@Keep
class HorizontalCardHomeFeedEntity(
        val scrollSize: String,
        val homeFeedItems: List<HomeFeedItem>,
        val sharingMessage: String,
        val headerTitle: String) : HomeFeedItem {

    companion object {
        /**
         * Class-level tag for this kind of feed row.
         */
        const val type = "horizontal_card"
    }
}

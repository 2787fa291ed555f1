/*
 * A home feed topic booster widget with position, title, image, colour, submit endpoint and an
 * optional nested item list.
 */
package com.ixtetro.domain.homefeed.entites.model

import androidx.annotation.Keep

@Keep
data class TopicBoosterHomeFeedEntity(
    val widgetName: String,
    val position: Int,
    val id: Int,
    val title: String,
    val imageUrl: String,
    val list: List<HomeFeedItem>?,
    val submitUrlEndpoint: String,
    val backgroundColor: String
) : HomeFeedItem {
    companion object {
        const val type = "TOPIC_BOOSTER"
    }
}

/*
 * Describes a challenge widget in the home feed, whose list holds nested HomeFeedItem values or is
 * null.
 */
package com.ixtetro.domain.homefeed.entites.model

import androidx.annotation.Keep

@Keep
data class ChallengeHomeFeedEntity(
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
        /**
         * A fixed tag for the class, separate from any instance field.
         */
        const val type = "COTD"
    }
}

/*
 * A home feed widget grouping nested feed items under a title, image and submit endpoint.
 */
package com.ixtetro.domain.homefeed.entites.model

import androidx.annotation.Keep

@Keep
class SubjectListHomeFeedEntity(
    val widgetName: String,
    val title: String?,
    val image: String?,
    val scrollSize: String?,
    val submitUrlEndpoint: String?,
    val homeFeedItems: List<HomeFeedItem>
) : HomeFeedItem {
    companion object {
        /**
         * Type tag for the list widget.
         */
        const val type = "SUBJECT"
    }
}

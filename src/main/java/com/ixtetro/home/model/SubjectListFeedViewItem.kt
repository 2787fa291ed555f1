/*
 * Immutable feed entry pairing a titled list of subject items with its viewType; scrollSize alone
 * may be null.
 */
package com.ixtetro.home.model

import androidx.annotation.Keep

@Keep
data class SubjectListFeedViewItem(
        val widgetName: String,
        val title: String,
        val scrollSize: String?,
        val submitUrlEndpoint: String,
        val homeFeedItems: List<SubjectFeedViewItem>,
        override val viewType: Int
) : HomeFeedViewItem {
    companion object {
        const val type = "subject"
    }
}

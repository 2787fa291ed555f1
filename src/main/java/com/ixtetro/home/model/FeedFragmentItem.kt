/*
 * Marks a feed slot that carries only a view type and no content.
 */
package com.ixtetro.home.model

import androidx.annotation.Keep

@Keep
data class FeedFragmentItem
(
    override val viewType: Int
) : HomeFeedViewItem {

    companion object {
        const val type = "feed_fragment"
    }
}

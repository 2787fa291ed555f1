/*
 * Header row for the home feed, holding a title, an optional ViewMoreParams, a data type string
 * and an integer view-all flag.
 */
package com.ixtetro.home.model

import androidx.annotation.Keep

@Keep
data class HeaderFeedViewItem(val title: String,
                              val viewMoreParams: ViewMoreParams?,
                              val dataType: String,
                              val viewAllFlag: Int,
                              override val viewType: Int) : HomeFeedViewItem {
    companion object {
        const val type = "header"
    }
}

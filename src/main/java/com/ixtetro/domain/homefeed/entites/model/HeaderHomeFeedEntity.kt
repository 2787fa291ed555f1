/*
 * Header item whose viewMoreParams may be null, while its Int flag is always present.
 */
package com.ixtetro.domain.homefeed.entites.model

import androidx.annotation.Keep

@Keep
data class HeaderHomeFeedEntity(
    val title: String,
    val viewMoreParams: ViewMoreParams?,
    val dataType: String,
    val viewAllFlag: Int
) : HomeFeedItem {
    companion object {
        const val type = "header"
    }
}

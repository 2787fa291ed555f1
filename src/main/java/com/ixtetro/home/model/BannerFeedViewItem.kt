/*
 * Holds one home-feed banner. Every field is nullable except viewType, which HomeFeedViewItem
 * requires.
 */
package com.ixtetro.home.model

import androidx.annotation.Keep

@Keep
data class BannerFeedViewItem(
        val id: String?,
        val type: String?,
        val title: String?,
        val imageUrl: String?,
        val buttonBgColor: String?,
        val buttonText: String?,
        val buttonTextColor: String?,
        val description: String?,
        val subtitle: String?,
        val actionActivity: String?,
        val actionData: ActionData?,
        val scrollSize: String?,
        override val viewType: Int,
        val sharingMessage: String?
) : HomeFeedViewItem {
    /**
     * Reached as BannerFeedViewItem.type. Inside the class, a plain type means the nullable
     * property instead.
     */
    companion object {
        const val type = "banner"
    }
}

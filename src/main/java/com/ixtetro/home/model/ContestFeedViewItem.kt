/*
 * Carries the display data for a contest card in the home feed; id, ratio and categoryTitle must
 * be present, while every other text field may be null.
 */
package com.ixtetro.home.model

import androidx.annotation.Keep

@Keep
data class ContestFeedViewItem(
        val id: String,
        val type: String?,
        val title: String?,
        val description: String?,
        val imageUrl: String?,
        val buttonBgColor: String?,
        val buttonText: String?,
        val buttonTextColor: String?,
        val scrollSize: String?,
        val ratio: String,
        val sharingMessage: String?,
        val categoryTitle: String,
        override val viewType: Int
) : HomeFeedViewItem {
    companion object {
        const val type = "contest"
    }
}

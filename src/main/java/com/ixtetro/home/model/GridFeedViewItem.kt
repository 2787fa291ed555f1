/*
 * Describes a grid-list section of the feed: a titled set of entries with a data limit, a second
 * list with its own image, and a selection mode.
 */
package com.ixtetro.home.model

import androidx.annotation.Keep

@Keep
data class GridFeedViewItem(
    val title: String,
    val image: String,
    val dataLimit: Int,
    val list: List<GridListViewItem>,
    val otherList: List<GridListViewItem>,
    val isMultiSelect: Boolean,
    val submitUrlEndpoint: String,
    val widgetName: String,
    val otherListImage: String,
    override val viewType: Int
) : HomeFeedViewItem {

    companion object {
        const val type = "GRID_LIST"
    }
}

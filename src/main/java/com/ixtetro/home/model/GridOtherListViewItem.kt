/*
 * Home feed grid entry that also holds a nested list of GridListViewItem values, along with a
 * submit endpoint, a widget name and an extra image string.
 */
package com.ixtetro.home.model

import androidx.annotation.Keep

@Keep
data class GridOtherListViewItem(
    val title: String,
    val id: String,
    val image: String,
    val name: String,
    val display: String,
    val isChecked: Boolean,
    val otherList: List<GridListViewItem>,
    val submitUrlEndpoint: String,
    val widgetName: String,
    val otherListImage: String,
    override val viewType: Int
) : HomeFeedViewItem {
    companion object {
        const val type = "GRID_OTHER_LIST_ITEM"
    }
}

/*
 * Holds one banner row for the similar videos list; the row carries its banners as child items,
 * and each banner carries the playlist data its action is opened with.
 */
package com.ixtetro.pCBanner

import com.ixtetro.base.RecyclerViewItem

/** A row of banners among the similar videos; each banner opens its action with its playlist data. */
data class SimilarPCBannerVideoItem(
    val index: Int?,
    val listKey: String?,
    val dataList: List<RecyclerViewItem>,
    val layoutId: Int
) : RecyclerViewItem {
    /**
     * The row's view type is its layout id, so an adapter that keys on viewType inflates whatever
     * layout the item names.
     */
    override val viewType: Int
        get() = layoutId

    data class PCListViewItem(
        val imageUrl: String?,
        val actionActivity: String?,
        val bannerPosition: Int?,
        val bannerOrder: Int?,
        val pageType: String?,
        val studentClass: String?,
        override val viewType: Int,
        val actionData: BannerPCActionDataViewItem
    ) : RecyclerViewItem {

        data class BannerPCActionDataViewItem(
            val playlistId: String?,
            val playlistTitle: String?,
            val isLast: String?,
            val eventKey: String?,
            val facultyId: String?,
            val ecmId: String?,
            val subject: String?
        )
    }
}

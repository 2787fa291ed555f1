package com.ixtetro.similarVideo.model

import com.ixtetro.base.RecyclerViewItem

/** The NCERT card under the similar videos: a title over a list of chapters and exercises. */
data class NcertViewItem(
    val title: String?,
    val dataList: List<NcertViewItemEntity>,
    val resourceType: String?,
    val layoutId: Int
) : RecyclerViewItem {
    override val viewType: Int
        get() = layoutId
}

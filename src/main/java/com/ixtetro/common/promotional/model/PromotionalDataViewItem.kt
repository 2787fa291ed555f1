/*
 * Carries one banner's fields for two kinds of list: layoutId answers both viewType and
 * viewLayoutType, and a null scrollSize is reported as an empty size.
 */
package com.ixtetro.common.promotional.model

import com.ixtetro.base.RecyclerViewItem
import com.ixtetro.newlibrary.model.LibraryViewItem

/**
 * One promotional banner as its view holder shows it.
 */
data class PromotionalDataViewItem(
    val imageUrl: String?,
    val actionActivity: String?,
    val bannerPosition: Int?,
    val bannerOrder: Int?,
    val pageType: String?,
    val studentClass: String?,
    val isLast: Int?,
    val scrollSize: String?,
    val actionData: PromotionalActionDataViewItem,
    val layoutId: Int
) : RecyclerViewItem, LibraryViewItem {
    override val viewType: Int get() = layoutId
    override val size: String get() = scrollSize.orEmpty()
    override val viewLayoutType: Int get() = layoutId
}

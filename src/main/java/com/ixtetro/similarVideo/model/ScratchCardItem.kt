package com.ixtetro.similarVideo.model

import com.ixtetro.base.RecyclerViewItem

/** A scratch card with a coupon among the similar videos; isCardScratched turns once it is scratched. */
data class ScratchCardItem(
    val imageUrl: String?,
    val title: String?,
    val subtitle: String?,
    val couponCode: String?,
    val deeplink: String?,
    val scratchText: String?,
    val priceText: String?,
    val type: String?,
    val id: String?,
    val buyNowText: String?,
    val nudgeId: String?,
    val isCardScratched: Boolean,
    val layoutId: Int
) : RecyclerViewItem {
    override val viewType: Int
        get() = layoutId
}

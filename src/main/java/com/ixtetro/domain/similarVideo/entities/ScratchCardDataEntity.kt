package com.ixtetro.domain.similarVideo.entities

import com.ixtetro.domain.common.entities.RalrelorViewItem

/** A scratch card with a coupon among the similar videos. */
data class ScratchCardDataEntity(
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
    val nudgeId: String?
) : RalrelorViewItem

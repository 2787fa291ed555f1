package com.ixtetro

import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetData

/**
 * The pending-payment widget's payload: the plan left unpaid, its prices and the button that
 * completes the payment.
 */
data class PendingPaymentWidgetData(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("sub_title") val subTitle: String?,
    @field:SerializedName("image_url") val imageUrl: String?,
    @field:SerializedName("price") val price: String?,
    @field:SerializedName("crossed_price") val crossedPrice: String?,
    @field:SerializedName("coupon_text") val couponText: String?,
    @field:SerializedName("button_text") val buttonText: String?,
    @field:SerializedName("deeplink") val deeplink: String?
) : WidgetData()

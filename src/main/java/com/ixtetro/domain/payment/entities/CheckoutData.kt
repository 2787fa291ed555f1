package com.ixtetro.domain.payment.entities

import com.google.gson.annotations.SerializedName

/**
 * Answer of `/v2/payment/checkout`: what a package comes to with the coupon applied.
 */
data class CheckoutData(
    @field:SerializedName("package_id") val packageId: String?,
    @field:SerializedName("coupon_code") val couponCode: String?,
    @field:SerializedName("discount") val discount: String?,
    @field:SerializedName("amount") val amount: String?
)

package com.ixtetro.domain.payment.entities

import com.google.gson.annotations.SerializedName

/**
 * Answer of `v1/coupon/applicable-coupon-codes`: the coupons a student may apply to a package.
 */
data class CouponData(
    @field:SerializedName("coupons") val coupons: List<Coupon>?
) {
    data class Coupon(
        @field:SerializedName("code") val code: String,
        @field:SerializedName("title") val title: String?
    )
}

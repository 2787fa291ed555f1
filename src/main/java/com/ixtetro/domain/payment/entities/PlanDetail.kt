package com.ixtetro.domain.payment.entities

import com.google.gson.annotations.SerializedName

/**
 * Answer of `v7/package/info`: the plans on offer for an assortment, each with its duration, the
 * original and the offer amount.
 */
data class PlanDetail(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("packages") val packages: List<Plan>?
) {
    data class Plan(
        @field:SerializedName("id") val id: String,
        @field:SerializedName("duration") val duration: String?,
        @field:SerializedName("original_amount") val originalAmount: String?,
        @field:SerializedName("offer_amount") val offerAmount: String?
    )
}

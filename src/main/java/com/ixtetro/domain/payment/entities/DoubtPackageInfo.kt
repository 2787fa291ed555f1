package com.ixtetro.domain.payment.entities

import com.google.gson.annotations.SerializedName

/**
 * One doubt package on offer: its duration, the discount, and the original and offer amounts.
 */
data class DoubtPackageInfo(
    @field:SerializedName("id") val id: String? = null,
    @field:SerializedName("duration") val duration: String? = null,
    @field:SerializedName("off") val off: String? = null,
    @field:SerializedName("original_amount") val originalAmount: String? = null,
    @field:SerializedName("offer_amount") val offerAmount: String? = null
)

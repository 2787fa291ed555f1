package com.ixtetro.domain.payment.entities

import com.google.gson.annotations.SerializedName

/**
 * Answer of `/v1/payment/payment-link/create`: the link at which the amount can be paid.
 */
data class PaymentLinkCreate(
    @field:SerializedName("url") val url: String? = null
)

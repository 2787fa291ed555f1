package com.ixtetro.domain.payment.entities

import com.google.gson.annotations.SerializedName

/**
 * Answer of `v3/payment/start` and `v1/payment/qr/status`: the order and its state. A started
 * order is not paid until the gateway reports it.
 */
data class Taxation(
    @field:SerializedName("order_id") val orderId: String? = null,
    @field:SerializedName("status") val status: String? = null
)

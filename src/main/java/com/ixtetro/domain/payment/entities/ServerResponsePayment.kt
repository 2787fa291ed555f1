package com.ixtetro.domain.payment.entities

import com.google.gson.annotations.SerializedName

/**
 * Answer of `v1/payment/complete`: the order and the state the payment gateway reports for it.
 * Only "SUCCESS" is a payment.
 */
data class ServerResponsePayment(
    @field:SerializedName("order_id") val orderId: String?,
    @field:SerializedName("status") val status: String?
)

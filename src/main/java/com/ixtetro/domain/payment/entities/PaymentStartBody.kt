package com.ixtetro.domain.payment.entities

import com.google.gson.annotations.SerializedName

/**
 * Body of `v3/payment/start`: what is paid for ("wallet", "bounty" ...), the chosen method and the
 * payment details.
 */
data class PaymentStartBody(
    @field:SerializedName("payment_for") val paymentFor: String,
    @field:SerializedName("method") val method: String?,
    @field:SerializedName("payment_info") val paymentInfo: PaymentStartInfo
)

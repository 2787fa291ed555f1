package com.ixtetro.domain.payment.entities

import com.google.gson.annotations.SerializedName

/**
 * What a checkout hands to the payment screen: the payment to start there, and the amount it comes
 * to after the checkout (wallet money used, coupon applied).
 */
data class PaymentActivityBody(
    @field:SerializedName("payment_start_body") val paymentStartBody: PaymentStartBody,
    @field:SerializedName("payable_amount") val payableAmount: String?
)

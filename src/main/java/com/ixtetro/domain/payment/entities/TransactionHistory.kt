package com.ixtetro.domain.payment.entities

import com.google.gson.annotations.SerializedName

/**
 * One payment of `v2/payment/transaction-history/{page}`: what it was for, its amount, direction
 * ("CREDIT"/"DEBIT") and gateway state ("SUCCESS", "FAILURE" ...).
 */
data class TransactionHistory(
    @field:SerializedName("order_id") val orderId: String? = null,
    @field:SerializedName("name") val name: String? = null,
    @field:SerializedName("amount") val amount: String? = null,
    @field:SerializedName("type") val type: String? = null,
    @field:SerializedName("payment_for") val paymentFor: String? = null,
    @field:SerializedName("status") val status: String? = null,
    @field:SerializedName("date") val date: String? = null,
    @field:SerializedName("image_url") val imageUrl: String? = null,
    @field:SerializedName("partner_taxation_id") val partnerTaxationId: String? = null,
    @field:SerializedName("refund_id") val refundId: String? = null
)

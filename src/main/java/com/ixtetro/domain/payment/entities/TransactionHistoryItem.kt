package com.ixtetro.domain.payment.entities

import com.google.gson.annotations.SerializedName

/**
 * One row of `v3/payment/transaction-history/{page}?pagetype=...`, the list of one tab (successful
 * or failed payments).
 */
data class TransactionHistoryItem(
    @field:SerializedName("order_id") val orderId: String? = null,
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("amount") val amount: String? = null,
    @field:SerializedName("date") val date: String? = null,
    @field:SerializedName("status") val status: String? = null,
    @field:SerializedName("image_url") val imageUrl: String? = null
)

/*
 * Gson model of a redeem response that carries only an optional message.
 */
package com.ixtetro.data.store.model

import com.google.gson.annotations.SerializedName

data class ApiRedeemStoreItem(
    @SerializedName("message") val message: String?
)

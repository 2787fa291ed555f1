package com.ixtetro.payment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Payload of api/apb/screen: the cash payment guide, its steps in order.
 */
@Keep
data class ApbCashPaymentData(
    @SerializedName("title")
    val title: String?,
    @SerializedName("steps")
    val steps: List<ApbCashPaymentListItem>?
)

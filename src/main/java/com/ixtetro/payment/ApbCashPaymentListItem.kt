package com.ixtetro.payment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One step of the cash payment guide; every field is nullable because any key may be absent from
 * the response.
 */
@Keep
data class ApbCashPaymentListItem(
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("step")
    val step: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subTitle")
    val subTitle: String?
)

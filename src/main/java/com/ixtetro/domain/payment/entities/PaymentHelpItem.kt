package com.ixtetro.domain.payment.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One entry of a payment help list: a question (name) with its answer (value), or, on the checkout's
 * help rows, a method with its picture and the video that shows it (type names the method).
 */
@Keep
data class PaymentHelpItem(
    val name: String?,
    val value: String?,
    @SerializedName("image_url") val imageUrl: String? = null,
    val type: String? = null,
    @SerializedName("video_url") val videoUrl: String? = null
)

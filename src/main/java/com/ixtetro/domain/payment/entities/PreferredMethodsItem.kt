package com.ixtetro.domain.payment.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A payment method the checkout offers first: its logo, name and code; the student picks one at most. */
@Keep
data class PreferredMethodsItem(
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("is_selected") var isSelected: Boolean
)

/*
 * Gson reads the JSON field phone into phoneNumber, which may be null.
 */
package com.ixtetro.domain.bounty.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaytmEntity(
    @SerializedName("phone")
    val phoneNumber: String?
)

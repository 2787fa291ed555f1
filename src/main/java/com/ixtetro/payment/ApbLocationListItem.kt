/*
 * Holds one shop location read from JSON; every field is nullable because any key may be missing.
 */
package com.ixtetro.payment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName ties a property to its JSON key; for example, "pincode" fills pinCode.
 */
@Keep
data class ApbLocationListItem(
    @SerializedName("shopName")
    val shopName: String?,
    @SerializedName("mobileNumber")
    val mobileNumber: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("pincode")
    val pinCode: String?,
    @SerializedName("distance")
    val distance: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?
)

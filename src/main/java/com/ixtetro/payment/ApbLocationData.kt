package com.ixtetro.payment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Payload of api/apb/locationScreen: the cash payment points near the given coordinates.
 */
@Keep
data class ApbLocationData(
    @SerializedName("title")
    val title: String?,
    @SerializedName("locations")
    val locations: List<ApbLocationListItem>?
)

/*
 * Holds the nullable "status" string Gson reads from JSON.
 */
package com.ixtetro.notification.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MaarkAsReadData(
    @SerializedName("status") val status: String?
)

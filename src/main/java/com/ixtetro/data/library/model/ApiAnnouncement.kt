/*
 * Gson model of an announcement. Every field has a default, so absent keys keep those defaults.
 */
package com.ixtetro.data.library.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ApiAnnouncement(
    @SerializedName("type")
    val type: String = "",
    @SerializedName("state")
    val state: Boolean = false
)

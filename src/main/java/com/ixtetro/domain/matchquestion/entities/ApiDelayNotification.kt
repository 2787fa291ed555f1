/*
 * Gson-mapped delay notice whose title, message and image may each be null.
 */
package com.ixtetro.domain.matchquestion.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApiDelayNotification(
    @SerializedName("title") val title: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("image") val image: String?
)

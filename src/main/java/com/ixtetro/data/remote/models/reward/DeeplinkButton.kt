package com.ixtetro.data.remote.models.reward

import com.google.gson.annotations.SerializedName

/**
 * API model: the fields that the app reads, by their JSON keys.
 */
data class DeeplinkButton(
    @field:SerializedName("is_background_filled") val isBackgroundFilled: Boolean = false,
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("deeplink") val deeplink: String? = null
)

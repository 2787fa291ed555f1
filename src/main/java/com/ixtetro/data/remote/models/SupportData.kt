package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * API model: the fields that the app reads, by their JSON keys.
 */
data class SupportData(
    @field:SerializedName("id") val id: String? = null,
    @field:SerializedName("text") val text: String? = null
)

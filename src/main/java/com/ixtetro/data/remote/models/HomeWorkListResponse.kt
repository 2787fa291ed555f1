package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * API model: the fields that the app reads, by their JSON keys.
 */
data class HomeWorkListResponse(
    @field:SerializedName("widgets") val widgets: List<Any>? = null,
    @field:SerializedName("title") val title: String? = null
)

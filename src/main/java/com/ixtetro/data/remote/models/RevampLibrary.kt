package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * API model: the fields that the app reads, by their JSON keys.
 */
data class RevampLibrary(
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("image_url") val imageUrl: String? = null
)

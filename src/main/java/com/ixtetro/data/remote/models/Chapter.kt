package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * API model: the fields that the app reads, by their JSON keys.
 */
data class Chapter(
    @field:SerializedName("chapter_display") val chapter_display: String? = null,
    @field:SerializedName("image") val image: String? = null
)

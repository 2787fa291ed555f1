package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * API model: the fields that the app reads, by their JSON keys.
 */
data class Playlist(
    @field:SerializedName("name") val name: String? = null,
    @field:SerializedName("id") val id: String? = null
)

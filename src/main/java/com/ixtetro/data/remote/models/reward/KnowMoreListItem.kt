package com.ixtetro.data.remote.models.reward

import com.google.gson.annotations.SerializedName

/**
 * API model: the fields that the app reads, by their JSON keys.
 */
data class KnowMoreListItem(
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("description") val description: String? = null
)

package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * API model: the fields that the app reads, by their JSON keys.
 */
data class CommentFilter(
    @field:SerializedName("bind") val bind: List<Any>? = null,
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("is_selected") val isSelected: Boolean? = null
)

package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * API model: the fields that the app reads, by their JSON keys.
 */
data class GroupListData(
    @field:SerializedName("group_name") val groupName: String? = null,
    @field:SerializedName("image_url") val imageUrl: String? = null,
    @field:SerializedName("id") val id: String? = null
)

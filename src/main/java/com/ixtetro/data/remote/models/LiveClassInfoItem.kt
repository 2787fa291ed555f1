package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * One row of a live class's info: a heading with an optional logo.
 */
data class LiveClassInfoItem(
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("image_url") val imageUrl: String? = null
)

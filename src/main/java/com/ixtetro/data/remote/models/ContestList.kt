package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * API model: the fields that the app reads, by their JSON keys.
 */
data class ContestList(
    @field:SerializedName("contest_logo") val contestLogo: String? = null,
    @field:SerializedName("contest_headline") val contestHeadline: String? = null
)

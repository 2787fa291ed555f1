package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * The state of a live-class video: whether it is live or recorded, and where it plays.
 */
data class VideoStatus(
    @field:SerializedName("status") val status: String?,
    @field:SerializedName("message") val message: String?,
    @field:SerializedName("url") val url: String?,
    @field:SerializedName("deeplink") val deeplink: String?
)

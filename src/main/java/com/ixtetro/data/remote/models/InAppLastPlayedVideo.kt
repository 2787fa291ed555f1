package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * API model: the fields that the app reads, by their JSON keys.
 */
data class InAppLastPlayedVideo(
    @field:SerializedName("qid") val qid: String? = null,
    @field:SerializedName("page") val page: String = "",
    @field:SerializedName("video_time") val videoTime: String = "0",
    @field:SerializedName("title") val title: String = "",
    @field:SerializedName("image") val image: String? = null,
    @field:SerializedName("duration") val duration: Int = 0
)

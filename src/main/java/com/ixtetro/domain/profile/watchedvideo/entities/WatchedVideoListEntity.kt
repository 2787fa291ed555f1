package com.ixtetro.domain.profile.watchedvideo.entities

import com.google.gson.annotations.SerializedName
import com.ixtetro.profile.uservideohistroy.model.WatchedVideo

/** One page of the student's watched videos, the latest first. */
data class WatchedVideoListEntity(
    @field:SerializedName("videos") val videos: List<WatchedVideo>?,
    @field:SerializedName("page") val page: Int
)

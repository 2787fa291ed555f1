package com.ixtetro.data.videoPage.model

import com.google.gson.annotations.SerializedName

/**
 * API model of the video page's similar-videos sheet (`getSimilarBottomSheet`).
 */
data class ApiVideoPagePlaylist(
    @field:SerializedName("title") val title: String? = null
)

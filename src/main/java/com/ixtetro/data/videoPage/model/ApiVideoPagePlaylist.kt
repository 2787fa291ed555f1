package com.ixtetro.data.videoPage.model

import com.google.gson.annotations.SerializedName
import com.ixtetro.data.similarVideo.model.ApiSimilarVideoList

/**
 * API model of the video page's similar-videos sheet (`getSimilarBottomSheet`): its title and the
 * similar videos it lists.
 */
data class ApiVideoPagePlaylist(
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("list") val list: List<ApiSimilarVideoList>? = null
)

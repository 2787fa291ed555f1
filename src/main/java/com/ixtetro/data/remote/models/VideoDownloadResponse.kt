package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * The download options of a question's video (api/video-download/options).
 */
data class VideoDownloadResponse(
    @field:SerializedName("options") val options: List<VideoDownloadOption>? = null
) {
    /** One downloadable rendition of the video. */
    data class VideoDownloadOption(
        @field:SerializedName("url") val url: String? = null
    )
}

package com.ixtetro.domain.matchquestion.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** YouTube videos matched to an asked question, under the id the search was stored as. */
@Keep
data class ApiYoutubeMatchResult(
    @field:SerializedName("youtube_qid") val youtubeQid: Long?,
    @field:SerializedName("youtube_matches") val youtubeMatches: List<ApiYoutubeVideo>
)

/** A YouTube video: its id, title, length and thumbnails. */
@Keep
data class ApiYoutubeVideo(
    @field:SerializedName("youtube_id") val youtubeId: String,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("duration") val duration: String?,
    @field:SerializedName("thumbnail") val thumbnail: Thumbnails
) {
    @Keep
    data class Thumbnails(@field:SerializedName("high") val high: Thumbnail)

    @Keep
    data class Thumbnail(@field:SerializedName("url") val url: String?)
}

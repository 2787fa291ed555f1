package com.ixtetro.data.newglobalsearch.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The answer of the YouTube Data API's search: the videos found, each with its id and snippet. */
@Keep
data class YoutubeSearchApiData(@SerializedName("items") val items: List<YoutubeSearchApiItem>?)

@Keep
data class YoutubeSearchApiItem(
    @SerializedName("id") val id: YoutubeVideoId?,
    @SerializedName("snippet") val snippet: YoutubeSnippet?
)

@Keep
data class YoutubeVideoId(@SerializedName("videoId") val videoId: String?)

@Keep
data class YoutubeSnippet(
    @SerializedName("title") val title: String?,
    @SerializedName("thumbnails") val thumbnails: YoutubeThumbnails?
)

@Keep
data class YoutubeThumbnails(@SerializedName("medium") val medium: YoutubeThumbnail?)

@Keep
data class YoutubeThumbnail(@SerializedName("url") val url: String?)

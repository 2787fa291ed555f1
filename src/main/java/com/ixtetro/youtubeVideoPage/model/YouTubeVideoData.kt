/*
 * Plain value holder pairing a YouTube video id with a question id and a page string.
 */
package com.ixtetro.youtubeVideoPage.model

import androidx.annotation.Keep

@Keep
data class YouTubeVideoData(
    val youtubeId: String,
    val questionId: String,
    val page: String
)

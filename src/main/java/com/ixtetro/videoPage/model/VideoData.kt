package com.ixtetro.videoPage.model

/**
 * The video that the sticky continue-watching notification shows: position and duration are whole
 * seconds, the page is where the video was opened from.
 */
data class VideoData(
    val questionId: String,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val page: String,
    val playlistId: String,
    val position: Int,
    val duration: Int
)

package com.ixtetro.profile.uservideohistroy.model

/**
 * A video in the user's watch history: the question it answers, its resource type, its view count
 * as shown, the card's background colour, the question's text (its title) and picture, and the
 * video's duration in seconds.
 */
data class WatchedVideo(
    val questionId: String? = null,
    val resourceType: String? = null,
    val views: String? = null,
    val bgColor: String? = null,
    val ocrText: String? = null,
    val thumbnailImage: String? = null,
    val duration: String? = null
)

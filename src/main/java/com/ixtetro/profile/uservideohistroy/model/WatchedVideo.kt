package com.ixtetro.profile.uservideohistroy.model

/**
 * A video in the user's watch history: the question it answers, its resource type, its view count
 * as shown, and the card's background colour.
 */
data class WatchedVideo(
    val questionId: String? = null,
    val resourceType: String? = null,
    val views: String? = null,
    val bgColor: String? = null
)

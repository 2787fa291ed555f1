package com.ixtetro.domain.similarVideo.entities

/** The "were these videos useful" prompt under the similar videos. */
data class FeedBackSimilarVideoEntity(
    val feedbackText: String?,
    val isShow: Boolean?,
    val bgColor: String
)

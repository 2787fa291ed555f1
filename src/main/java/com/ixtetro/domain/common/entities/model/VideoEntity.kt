package com.ixtetro.domain.common.entities.model

import com.ixtetro.videoPage.model.VideoResource

/** A list item's inline video: its question, whether it plays by itself, its view id and resources. */
data class VideoEntity(
    val questionId: String?,
    val autoPlay: Boolean,
    val _viewId: String?,
    val videoResources: List<VideoResource>?,
    val showFullScreen: Boolean?,
    val ratio: String?
)

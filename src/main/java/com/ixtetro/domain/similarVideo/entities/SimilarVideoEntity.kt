package com.ixtetro.domain.similarVideo.entities

import com.ixtetro.domain.common.entities.RalrelorViewItem

/** A question's similar videos: the rows under its answer, its concept videos and the feedback prompt. */
data class SimilarVideoEntity(
    val matchedQuestions: List<RalrelorViewItem>,
    val conceptVideos: List<RalrelorViewItem>?,
    val feedback: FeedBackSimilarVideoEntity?
)

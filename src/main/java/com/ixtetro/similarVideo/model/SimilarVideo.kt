package com.ixtetro.similarVideo.model

import com.ixtetro.base.RecyclerViewItem

/** The rows of a question's similar videos, ready for the list. */
data class SimilarVideo(
    val similarVideos: List<RecyclerViewItem>,
    val conceptsVideoList: List<RecyclerViewItem>?,
    val feedbackSimilarViewItem: FeedbackSimilarViewItem?
)

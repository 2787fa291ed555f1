package com.ixtetro.similarVideo.model

import com.ixtetro.base.RecyclerViewItem

/** The "was this helpful" card under the similar videos, shown when isShow is set, on its background colour. */
data class FeedbackSimilarViewItem(
    val feedbackText: String?,
    val isShow: Boolean?,
    val bgColor: String,
    val layoutId: Int
) : RecyclerViewItem {
    override val viewType: Int
        get() = layoutId
}

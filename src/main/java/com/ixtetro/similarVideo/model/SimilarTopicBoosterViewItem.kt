package com.ixtetro.similarVideo.model

import com.ixtetro.base.RecyclerViewItem

/** The topic booster question under a video, with its options and the submitted one. */
data class SimilarTopicBoosterViewItem(
    val id: String?,
    val questionId: String,
    val questionTitle: String?,
    val isSubmitted: Boolean,
    val submittedOption: String?,
    val options: List<SimilarTopicBoosterOptionViewItem>,
    val resourceType: String?,
    val widgetType: String?,
    val submitUrlEndpoint: String?,
    val headerImage: String?,
    val backgroundColor: String?,
    val solutionTextColor: String?,
    val heading: String?,
    val layoutId: Int
) : RecyclerViewItem {
    override val viewType: Int
        get() = layoutId
}

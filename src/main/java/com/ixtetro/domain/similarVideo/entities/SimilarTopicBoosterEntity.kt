package com.ixtetro.domain.similarVideo.entities

import com.ixtetro.domain.common.entities.RalrelorViewItem

/**
 * The topic booster question under a video: its options, which one the student submitted, and the
 * endpoint its answer goes to.
 */
data class SimilarTopicBoosterEntity(
    val id: String?,
    val questionId: String,
    val questionTitle: String?,
    val isSubmitted: Boolean,
    val submittedOption: String?,
    val options: List<Option>,
    val resourceType: String?,
    val widgetType: String?,
    val submitUrlEndpoint: String?,
    val headerImage: String?,
    val backgroundColor: String?,
    val solutionTextColor: String?,
    val heading: String?
) : RalrelorViewItem {

    data class Option(
        val optionCode: String?,
        val optionTitle: String?,
        val isAnswer: Boolean?,
        val optionStatus: Int
    )
}

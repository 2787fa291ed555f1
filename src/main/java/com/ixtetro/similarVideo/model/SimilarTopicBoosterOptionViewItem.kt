package com.ixtetro.similarVideo.model

import com.ixtetro.base.RecyclerViewItem

/**
 * One option of a topic booster question; optionStatus is 0 while unanswered, 1 when it is the correct answer shown,
 * 2 when it was the wrong one chosen.
 */
data class SimilarTopicBoosterOptionViewItem(
    val index: Int,
    val optionCode: String?,
    val optionTitle: String?,
    val isAnswer: Boolean?,
    val optionStatus: Int,
    val layoutId: Int
) : RecyclerViewItem {
    override val viewType: Int
        get() = layoutId
}

/*
 * Action carrying a topic booster item, its position, and nullable start and end times.
 */
package com.ixtetro.base

import com.ixtetro.similarVideo.model.SimilarTopicBoosterViewItem

class SimilarTopicBoosterChanged(
    val similarTopicBoosterViewItem: SimilarTopicBoosterViewItem,
    val position: Int,
    val startTime: Int?,
    val endTime: Int?
) : BaseAction()

/*
 * Action carrying one SimilarTopicBoosterOptionViewItem from the similar video model package.
 */
package com.ixtetro.base

import com.ixtetro.similarVideo.model.SimilarTopicBoosterOptionViewItem

class TopicBoosterOptionSelected(val topicBoosterOptionViewItem: SimilarTopicBoosterOptionViewItem) : BaseAction()

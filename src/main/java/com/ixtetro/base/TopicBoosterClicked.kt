/*
 * BaseAction exposing TopicBoosterWidget.Data publicly while keeping the index and the optional
 * start and end values private.
 */
package com.ixtetro.base

import com.ixtetro.widgetmanager.widgets.TopicBoosterWidget

class TopicBoosterClicked(
    val data: TopicBoosterWidget.Data,
    private val index: Int,
    private val startValue: Int?,
    private val endValue: Int?
) : BaseAction()

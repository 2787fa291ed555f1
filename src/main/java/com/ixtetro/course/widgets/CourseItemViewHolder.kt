/*
 * A widget view holder for one course item that holds an analytics publisher and a deeplink
 * action, both lateinit, so each must be assigned before it is first read or Kotlin throws.
 */
package com.ixtetro.course.widgets

import android.view.View
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.widgetmanager.ui.WidgetViewHolder

class CourseItemViewHolder(
    itemView: View
) : WidgetViewHolder(itemView) {

    lateinit var analyticsPublisher: AnalyticsPublisher

    lateinit var deeplinkAction: DeeplinkAction
}

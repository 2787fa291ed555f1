/*
 * Wraps an item view in a WidgetViewHolder subtype that adds no behaviour of its own.
 */
package com.ixtetro.course.widgets

import android.view.View
import com.ixtetro.widgetmanager.ui.WidgetViewHolder

class CourseWidgetViewHolder(itemView: View) : WidgetViewHolder(itemView)

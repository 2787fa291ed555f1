/*
 * Wraps the list parsed from the items key, which is null when that key is absent.
 */
package com.ixtetro.course.widgets

import androidx.annotation.Keep
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.google.gson.annotations.SerializedName

@Keep
data class CourseFeatureWidgetData(
        @field:SerializedName("items") val items: List<CourseFeatureWidgetItem>?
) : WidgetData()

/*
 * Holds one feature's title and subtitle, and the widget shows a null as empty text.
 */
package com.ixtetro.course.widgets

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CourseFeatureWidgetItem(
        @field:SerializedName("title") val title: String?,
        @field:SerializedName("subtitle") val subtitle: String?
)

/*
 * Gson-deserialized widget payload that holds the course list under the JSON key "items", which
 * may be null.
 */
package com.ixtetro.course.widgets

import androidx.annotation.Keep
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.google.gson.annotations.SerializedName

@Keep
data class CourseListWidgetData(
        @SerializedName("items") val items: List<CourseListWidgetItem>?
) : WidgetData()

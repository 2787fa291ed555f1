/*
 * Carries the course-type tabs from the JSON field items as a widget's data payload.
 */
package com.ixtetro.data.remote.models

import androidx.annotation.Keep
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.google.gson.annotations.SerializedName

@Keep
data class CourseTypeTabWidgetData(
    @SerializedName("items")
    val tabs: List<CourseTypeTabData>
) : WidgetData()

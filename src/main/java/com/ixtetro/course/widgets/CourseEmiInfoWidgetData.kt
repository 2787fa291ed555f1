/*
 * Gson payload for the EMI info widget: nullable title and icon strings, typed as WidgetData.
 */
package com.ixtetro.course.widgets

import androidx.annotation.Keep
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.google.gson.annotations.SerializedName

@Keep
data class CourseEmiInfoWidgetData(
    @SerializedName("title") val title: String?,
    @SerializedName("icon") val icon: String?,
) : WidgetData()

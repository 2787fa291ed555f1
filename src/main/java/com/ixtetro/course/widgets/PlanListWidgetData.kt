/*
 * Gson-mapped payload for PlanListWidget; when items is null, the widget treats it as an empty
 * list.
 */
package com.ixtetro.course.widgets

import androidx.annotation.Keep
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.google.gson.annotations.SerializedName

@Keep
data class PlanListWidgetData(
        @SerializedName("items") val items: List<PackageInfo>?,
        @SerializedName("scroll_direction") val scrollDirection: String?
) : WidgetData()

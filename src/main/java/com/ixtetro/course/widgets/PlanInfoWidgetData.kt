/*
 * Gson-mapped payload for PlanInfoWidget: nullable card items and a scroll direction string that
 * selects vertical or horizontal layout.
 */
package com.ixtetro.course.widgets

import androidx.annotation.Keep
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.google.gson.annotations.SerializedName

@Keep
data class PlanInfoWidgetData(
        @SerializedName("items") val items: List<PlanInfoItem>?,
        @SerializedName("scroll_direction") val scrollDirection: String?
) : WidgetData()

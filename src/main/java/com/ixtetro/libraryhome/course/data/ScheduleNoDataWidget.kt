package com.ixtetro.libraryhome.course.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

/**
 * The model of the server-driven widget of type "schedule_no_data" (WidgetTypeAdapter reads it by that tag).
 */
class ScheduleNoDataWidget : WidgetEntityModel<ScheduleNoDataWidgetData, WidgetAction>()

@Keep
data class ScheduleNoDataWidgetData(
    @SerializedName("title") val title: String?,
    @SerializedName("deeplink") val deeplink: String?
) : WidgetData()

package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

/** The student's schedule between two dates, as widgets (schedule headers, schedules, "no classes" rows). */
data class ApiScheduleData(
    @field:SerializedName("widgets") val widgets: List<WidgetEntityModel<*, *>?>? = null
)

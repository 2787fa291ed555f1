package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

/** A page of a course's schedule: its widgets (a null slot stands for a widget type the app does not know). */
data class ApiCourseDetailData(
    @field:SerializedName("widgets") val widgets: List<WidgetEntityModel<*, *>?>? = null
)

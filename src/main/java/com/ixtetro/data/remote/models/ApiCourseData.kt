package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

/**
 * A page of the courses of a category: its widgets (a null slot stands for a widget type the app
 * does not know).
 */
data class ApiCourseData(
    @field:SerializedName("widgets") val widgets: List<WidgetEntityModel<*, *>?> = emptyList(),
    @field:SerializedName("title") val title: String? = null
)

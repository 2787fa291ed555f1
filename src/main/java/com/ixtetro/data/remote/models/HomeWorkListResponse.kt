package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

/**
 * A page of the student's homework list: its widgets (each homework a row of a "course_homework"
 * widget) and the screen's title.
 */
data class HomeWorkListResponse(
    @field:SerializedName("widgets") val widgets: List<WidgetEntityModel<*, *>?> = emptyList(),
    @field:SerializedName("title") val title: String? = null
)

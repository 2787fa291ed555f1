package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

/**
 * API model: the fields that the app reads, by their JSON keys.
 */
data class ApiTimetableData(
    @field:SerializedName("widgets") val widgets: List<WidgetEntityModel<*, *>?> = emptyList(),
    @field:SerializedName("title") val title: String? = null
)

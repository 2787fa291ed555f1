package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

/**
 * A list of server-driven widgets, as the course, course tab and nudge calls return them; a null slot
 * stands for a widget type the app does not know.
 */
data class Widgets(
    @field:SerializedName("widgets") val widgets: List<WidgetEntityModel<*, *>?> = emptyList()
)

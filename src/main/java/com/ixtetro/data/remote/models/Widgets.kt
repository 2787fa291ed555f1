package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

/** A list of server-driven widgets, as the course and nudge calls return them. */
data class Widgets(
    @field:SerializedName("widgets") val widgets: List<WidgetEntityModel<*, *>?> = emptyList()
)

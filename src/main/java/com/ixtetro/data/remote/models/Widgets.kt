package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

/** A course tab's widgets; a null slot stands for a widget type the app does not know. */
data class Widgets(
    @field:SerializedName("widgets") val widgets: List<WidgetEntityModel<*, *>?> = emptyList()
)

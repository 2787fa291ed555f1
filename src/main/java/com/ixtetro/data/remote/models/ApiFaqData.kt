package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

/** The FAQ page: its header and the FAQ widgets under it. */
data class ApiFaqData(
    @field:SerializedName("header") val header: String = "",
    @field:SerializedName("widgets") val widgets: List<WidgetEntityModel<*, *>>? = null
)

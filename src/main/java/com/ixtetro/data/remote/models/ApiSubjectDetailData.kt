package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

/** A course subject's page: its widgets (none when the server sends none). */
data class ApiSubjectDetailData(
    @field:SerializedName("widgets") val widgets: List<WidgetEntityModel<*, *>?>? = null
)

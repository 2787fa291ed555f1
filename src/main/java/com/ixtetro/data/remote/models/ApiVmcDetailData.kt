package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

/**
 * The VIP course's detail page: its widgets.
 */
data class ApiVmcDetailData(
    @field:SerializedName("widgets") val widgets: List<WidgetEntityModel<*, *>> = emptyList()
)

package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

/**
 * A widget of the server-driven widget lists; its payload holds the fields that its view shows.
 */
class PromoListWidgetModel : WidgetEntityModel<PromoListWidgetData, WidgetAction>()

data class PromoListWidgetData(
    @field:SerializedName("items") val items: List<PromoWidgetItem> = emptyList(),
    @field:SerializedName("margin") val margin: Boolean? = null,
    @field:SerializedName("ratio") val ratio: String? = null
) : WidgetData()

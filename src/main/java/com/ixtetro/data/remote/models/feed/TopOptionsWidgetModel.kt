package com.ixtetro.data.remote.models.feed

import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

/**
 * The top options widget of the server-driven widget lists: its title and the options it leads to.
 */
class TopOptionsWidgetModel : WidgetEntityModel<TopOptionsWidgetData, WidgetAction>()

class TopOptionsWidgetData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("items") val items: List<TopOptionWidgetItem>? = null
) : WidgetData()

/*
 * Pairs the rankers widget's envelope with its payload, whose items list holds RankersWidgetItem
 * rows.
 */
package com.ixtetro.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

/**
 * The rankers widget: a title over a grid of top-ranked students.
 */
class RankersWidgetModel : WidgetEntityModel<RankersWidgetData, WidgetAction>()

@Keep
data class RankersWidgetData(
    @SerializedName("title") val title: String?,
    @SerializedName("items") val items: List<RankersWidgetItem>?
) : WidgetData()

package com.ixtetro.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

/**
 * The rankers' classes widget: a title over a background image and a list of headings.
 */
class RankersClassesWidgetModel : WidgetEntityModel<RankersClassesWidgetData, WidgetAction>()

@Keep
data class RankersClassesWidgetData(
    @SerializedName("title") val title: String?,
    @SerializedName("bg_image") val bgImage: String?,
    @SerializedName("items") val items: List<String>?
) : WidgetData()

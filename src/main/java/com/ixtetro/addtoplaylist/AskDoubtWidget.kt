package com.ixtetro.addtoplaylist

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

/**
 * The model of the server-driven widget of type "widget_ask_doubt" (WidgetTypeAdapter reads it by that tag).
 */
class AskDoubtWidget : WidgetEntityModel<AskDoubtWidgetData, WidgetAction>()

@Keep
data class AskDoubtWidgetData(
    @SerializedName("title") val title: String?,
    @SerializedName("deeplink") val deeplink: String?
) : WidgetData()

package com.ixtetro.similarVideo.widgets

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

/**
 * The model of the server-driven widget of type "widget_collapse_expand_math_view" (WidgetTypeAdapter reads it by that tag).
 */
class CollapseExpandMathViewWidgetModel : WidgetEntityModel<CollapseExpandMathViewData, WidgetAction>()

@Keep
data class CollapseExpandMathViewData(
    @SerializedName("title") val title: String?,
    @SerializedName("deeplink") val deeplink: String?
) : WidgetData()

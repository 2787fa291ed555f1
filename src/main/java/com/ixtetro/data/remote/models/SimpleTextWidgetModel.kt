package com.ixtetro.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

/**
 * A line of text in a widget list ("simple_text"), set below the widget before it by marginTop dp.
 */
class SimpleTextWidgetModel : WidgetEntityModel<SimpleTextWidgetModel.SimpleTextWidgetData, WidgetAction>() {

    @Keep
    data class SimpleTextWidgetData(
        @SerializedName("title") val title: String?,
        @SerializedName("margin_top") val marginTop: String?
    ) : WidgetData()
}

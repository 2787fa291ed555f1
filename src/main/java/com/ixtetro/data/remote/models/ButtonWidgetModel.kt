package com.ixtetro.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

/**
 * A button in a widget list ("button"); a tap posts the widget's action on the app's event relay.
 */
class ButtonWidgetModel : WidgetEntityModel<ButtonWidgetModel.ButtonWidgetData, WidgetAction>() {

    @Keep
    data class ButtonWidgetData(
        @SerializedName("button_text") val buttonText: String? = null,
        @SerializedName("bg_color") val bgColor: String? = null,
        @SerializedName("horizontal_bias") val horizontalBias: Float? = null,
        @SerializedName("is_all_caps") val isAllCaps: Boolean = true,
        @SerializedName("is_bold") val isBold: Boolean = false
    ) : WidgetData()
}

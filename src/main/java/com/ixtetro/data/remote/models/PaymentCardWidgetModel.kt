package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

/**
 * A widget of the server-driven widget lists; its payload holds the fields that its view shows.
 */
class PaymentCardWidgetModel : WidgetEntityModel<PaymentCardWidgetData, WidgetAction>()

data class PaymentCardWidgetData(
    @field:SerializedName("text_one") val textOne: String? = null,
    @field:SerializedName("text_two") val textTwo: String? = null,
    @field:SerializedName("button_text") val buttonText: String? = null,
    @field:SerializedName("event_type") val eventType: String? = null,
    @field:SerializedName("payment_deeplink") val paymentDeeplink: String? = null
) : WidgetData()

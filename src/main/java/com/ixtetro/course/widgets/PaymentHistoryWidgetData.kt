/*
 * Payment history widget data read by Gson from the keys title, link_text and deeplink; missing
 * keys leave nullable fields null.
 */
package com.ixtetro.course.widgets

import androidx.annotation.Keep
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.google.gson.annotations.SerializedName

@Keep
data class PaymentHistoryWidgetData(
        @SerializedName("title")
        val purchasedDate: String?,
        @SerializedName("link_text")
        val paymentHistoryText: String?,
        @SerializedName("deeplink")
        val deeplink: String?
) : WidgetData()

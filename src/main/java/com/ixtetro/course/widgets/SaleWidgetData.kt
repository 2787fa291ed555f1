package com.ixtetro.course.widgets

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetData

/**
 * The sale widget's payload: its title, the deeplink its tap opens, and the sale items, each
 * stamped with the time its answer arrived (the view models set it).
 */
@Keep
data class SaleWidgetData(
    @SerializedName("title") val title: String?,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("items") val items: List<SaleWidgetItem>?
) : WidgetData()

@Keep
data class SaleWidgetItem(
    var responseAtTimeInMillis: Long = 0
)

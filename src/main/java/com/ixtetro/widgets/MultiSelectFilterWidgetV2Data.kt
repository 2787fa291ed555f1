package com.ixtetro.widgets

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetData

/**
 * The payload of the "category_filters_v2" widget: the title it shows and the deeplink its tap
 * opens.
 */
@Keep
data class MultiSelectFilterWidgetV2Data(
    @SerializedName("title") val title: String?,
    @SerializedName("deeplink") val deeplink: String?
) : WidgetData()

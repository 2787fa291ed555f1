package com.ixtetro.course.widgets

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetData

/**
 * The payload of HomeWorkListWidgetModel: the title the widget shows and the deeplink its tap opens.
 */
@Keep
data class HomeWorkListWidgetData(
    @SerializedName("title") val title: String?,
    @SerializedName("deeplink") val deeplink: String?
) : WidgetData()

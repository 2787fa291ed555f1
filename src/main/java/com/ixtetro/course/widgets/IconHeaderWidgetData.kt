/*
 * Holds a header's title, colour and icon URL, which Gson reads from the keys title, color and
 * icon_url.
 */
package com.ixtetro.course.widgets

import androidx.annotation.Keep
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.google.gson.annotations.SerializedName

@Keep
data class IconHeaderWidgetData(
    @SerializedName("title")
    val title: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("icon_url")
    val iconUrl: String?
) : WidgetData()

/*
 * Gson payload for the multi-select filter widget, holding the master filter items read from the
 * "items" key.
 */
package com.ixtetro

import androidx.annotation.Keep
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.google.gson.annotations.SerializedName

@Keep
data class MultiSelectFilterWidgetData(
    @SerializedName("items")
    val widgetItems: List<MultiSelectFilterWidgetItem>?
) : WidgetData()

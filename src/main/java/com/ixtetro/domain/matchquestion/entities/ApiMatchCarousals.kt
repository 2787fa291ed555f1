/*
 * Gson-mapped widget lists for the live_classes and vip carousels; either list is null when its
 * key is absent from the JSON.
 */
package com.ixtetro.domain.matchquestion.entities

import androidx.annotation.Keep
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.google.gson.annotations.SerializedName

@Keep
data class ApiMatchCarousals(
    @SerializedName("live_classes")
    val liveClasses: List<WidgetEntityModel<WidgetData, WidgetAction>>?,
    @SerializedName("vip")
    val vip: List<WidgetEntityModel<WidgetData, WidgetAction>>?
)

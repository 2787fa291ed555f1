package com.ixtetro.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

/**
 * The toppers-speak widget ("TOPPERS_SPEAK"): a title over a horizontal row of toppers' quotes.
 */
class ToppersSpeakWidgetModel : WidgetEntityModel<ToppersSpeakWidgetData, WidgetAction>()

@Keep
data class ToppersSpeakWidgetData(
    @SerializedName("title") val title: String?,
    @SerializedName("items") val items: List<ToppersSpeakItem>?
) : WidgetData()

package com.ixtetro.domain.common.entities.widgets

import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.homefeed.entites.model.ActionData

/**
 * What tapping a widget opens: the target activity's key and the data it is opened with, or a deeplink.
 */
open class WidgetAction(
    @field:SerializedName("action_activity") val actionActivity: String? = null,
    @field:SerializedName("action_data") val actionData: ActionData? = null,
    @field:SerializedName("deeplink") val deeplink: String? = null
)

package com.ixtetro.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetAction

/**
 * One banner of the promo list widget: its image, and where a tap leads (the action, else the
 * deeplink).
 */
@Keep
data class PromoWidgetItem(
    @field:SerializedName("id") val id: String? = null,
    @field:SerializedName("image_url") val imageUrl: String? = null,
    @field:SerializedName("deeplink") val deeplink: String? = null,
    @field:SerializedName("action") val action: WidgetAction? = null
)

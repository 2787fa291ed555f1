/*
 * Holds a coupon banner widget's fields, filled from JSON by Gson through the SerializedName keys;
 * every field is nullable, so absent keys stay null.
 */
package com.ixtetro.libraryhome.coursev3.ui

import androidx.annotation.Keep

import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming the class, which Gson's reflection needs.
 */
@Keep
data class CouponBannerWidgetData(
        @SerializedName(value = "image_url") val image_url: String?,
        @SerializedName(value = "title") val title: String?,
        @SerializedName(value = "subtitle") val subtitle: String?,
        @SerializedName(value = "heading") val heading: String?,
        @SerializedName(value = "time") val time: Long?,
        @SerializedName(value = "deeplink") val deeplink: String?,
        @SerializedName(value = "description") val description: String?,
        @SerializedName(value = "text_color") val textColor: String?
) : WidgetData()

package com.ixtetro.course.widgets

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One package row of the package detail widget (v2): title, subtitle, bestseller label and
 * prices, each with its text size (sp) and colour, and the deeplink a tap opens.
 */
@Keep
data class PackageDetailWidgetItemV2(
    @SerializedName("title") val title: String?,
    @SerializedName("title_size") val titleSize: Int?,
    @SerializedName("title_color") val titleColor: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("subtitle_size") val subtitleSize: Int?,
    @SerializedName("subtitle_color") val subtitleColor: String?,
    @SerializedName("bestseller") val bestseller: Boolean?,
    @SerializedName("bestseller_text") val bestsellerText: String?,
    @SerializedName("bestseller_size") val bestsellerSize: Int?,
    @SerializedName("bestseller_color") val bestsellerColor: String?,
    @SerializedName("old_price") val oldPrice: String?,
    @SerializedName("old_price_size") val oldPriceSize: Int?,
    @SerializedName("old_price_color") val oldPriceColor: String?,
    @SerializedName("new_price") val newPrice: String?,
    @SerializedName("new_price_size") val newPriceSize: Int?,
    @SerializedName("new_price_color") val newPriceColor: String?,
    @SerializedName("deeplink") val deeplink: String?
)

/*
 * Holds the Gson-parsed payload of a homework card. HomeWorkWidgetModel carries HomeWorkWidgetData
 * as its data, and that data nests at most one HomeWorkButton under "button".
 */
package com.ixtetro.course.widgets

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

/**
 * A homework card's model: the lecture's title and description, its PDF and status, and the
 * button that opens the result.
 */
class HomeWorkWidgetModel : WidgetEntityModel<HomeWorkWidgetData, WidgetAction>()

@Keep
data class HomeWorkWidgetData(
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("pdf_url") val pdfUrl: String?,
    @SerializedName("status") val status: Int?,
    @SerializedName("check_image_url") val checkImageUrl: String?,
    @SerializedName("status_message") val statusMessage: String?,
    @SerializedName("color") val color: String?,
    @SerializedName("button") val button: HomeWorkButton?,
    @SerializedName("bg_image_url") val bgImageUrl: String?
) : WidgetData()

/**
 * This is parsed from the card's "button" object, and either its title or its deeplink may be
 * null.
 */
@Keep
data class HomeWorkButton(
    @SerializedName("title") val title: String?,
    @SerializedName("deeplink") val deeplink: String?
)

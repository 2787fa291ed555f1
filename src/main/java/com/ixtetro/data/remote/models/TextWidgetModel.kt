/*
 * Describes a styled text widget: its title plus size, color, gravity, background and weight, all
 * nullable so absent keys stay null.
 */
package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

/**
 * A widget of the server-driven widget lists; its payload holds the fields that its view shows.
 */
class TextWidgetModel : WidgetEntityModel<TextWidgetData, WidgetAction>()

/**
 * textSize arrives as a Float and isBold as a Boolean, while colors and gravity come as strings
 * for the view to interpret.
 */
data class TextWidgetData(
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("text_size") val textSize: Float? = null,
    @field:SerializedName("text_color") val textColor: String? = null,
    @field:SerializedName("gravity") val gravity: String? = null,
    @field:SerializedName("background_color") val backgroundColor: String? = null,
    @field:SerializedName("is_bold") val isBold: Boolean? = null
) : WidgetData()

package com.ixtetro.domain.common.entities.widgets

import com.google.gson.annotations.SerializedName

/**
 * The margins, in dp, that a widget is laid out with in its list.
 */
data class WidgetLayoutConfig(
    @field:SerializedName("margin_top") val topMargin: Int = 0,
    @field:SerializedName("margin_bottom") val bottomMargin: Int = 0,
    @field:SerializedName("margin_left") val leftMargin: Int = 0,
    @field:SerializedName("margin_right") val rightMargin: Int = 0
)

package com.ixtetro.domain.common.entities.widgets

import com.google.gson.annotations.SerializedName

/**
 * The margins, in dp, that a widget is laid out with in its list.
 */
data class WidgetLayoutConfig(
    @field:SerializedName("margin_top") val marginTop: Int = 0,
    @field:SerializedName("margin_bottom") val marginBottom: Int = 0,
    @field:SerializedName("margin_left") val marginLeft: Int = 0,
    @field:SerializedName("margin_right") val marginRight: Int = 0
)

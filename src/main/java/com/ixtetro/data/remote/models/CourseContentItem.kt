package com.ixtetro.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One card of the course content widget: three lines of text over a background image.
 */
@Keep
data class CourseContentItem(
    @field:SerializedName("top_title") val topTitle: String? = null,
    @field:SerializedName("center_title") val centerTitle: String? = null,
    @field:SerializedName("bottom_title") val bottomTitle: String? = null,
    @field:SerializedName("background_image_url") val backgroundImageUrl: String? = null
)

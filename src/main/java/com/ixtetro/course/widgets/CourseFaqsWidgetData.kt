/*
 * Holds an FAQ widget payload parsed by Gson from snake_case JSON keys; every field is nullable,
 * so any missing key leaves null.
 */
package com.ixtetro.course.widgets

import androidx.annotation.Keep
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.google.gson.annotations.SerializedName

/**
 * Only toggle is var, so it is the one field that can change after parsing.
 */
@Keep
data class CourseFaqsWidgetData(
        @field:SerializedName("items") val items: List<CourseFaqsWidgetItem>?,
        @field:SerializedName("title") val title: String?,
        @field:SerializedName("description") val description: String?,
        @field:SerializedName("bottom_text") val bottomText: String?,
        @field:SerializedName("see_more_text") val seeMoreText: String?,
        @field:SerializedName("toggle") var toggle: Boolean?
) : WidgetData()

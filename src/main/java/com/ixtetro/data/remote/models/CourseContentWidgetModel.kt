package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

/**
 * A widget of the server-driven widget lists; its payload holds the fields that its view shows.
 */
class CourseContentWidgetModel : WidgetEntityModel<CourseContentWidgetData, WidgetAction>()

data class CourseContentWidgetData(
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("scroll_direction") val scrollDirection: String? = null,
    @field:SerializedName("items") val items: List<CourseContentItem>? = null
) : WidgetData()

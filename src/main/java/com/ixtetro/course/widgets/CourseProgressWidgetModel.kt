/*
 * Ties CourseProgressWidgetData to the generic widget entity with plain WidgetAction.
 */
package com.ixtetro.course.widgets

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

/**
 * The course progress card's model: its titles and the student's progress beside the others'.
 */
class CourseProgressWidgetModel : WidgetEntityModel<CourseProgressWidgetData, WidgetAction>()

/**
 * Gson fills these from the SerializedName keys. Both progress values are nullable Ints, so an
 * absent key gives null, and no range is checked here.
 */
@Keep
data class CourseProgressWidgetData(
    @SerializedName("title") val title: String?,
    @SerializedName("card_title") val cardTitle: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("my_progress") val myProgress: Int?,
    @SerializedName("others_progress") val othersProgress: Int?
) : WidgetData()

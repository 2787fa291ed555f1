/*
 * Ties CourseItemInfoWidgetData to the generic widget entity with plain WidgetAction, so a bound
 * model's data is a CourseItemInfoWidgetData.
 */
package com.ixtetro.course.widgets

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

/**
 * The course item info widget's model: the course's title, its price texts, duration, tag and
 * rating.
 */
class CourseItemInfoWidgetModel : WidgetEntityModel<CourseItemInfoWidgetData, WidgetAction>()

@Keep
data class CourseItemInfoWidgetData(
    @SerializedName("title") val title: String?,
    @SerializedName("starting_at_text") val startingAtText: String?,
    @SerializedName("starting_at_text_hi") val startingAtTextHi: String?,
    @SerializedName("amount_to_pay") val amountToPay: String?,
    @SerializedName("amount_strike_through") val amountStrikeThrough: String?,
    @SerializedName("duration") val duration: String?,
    @SerializedName("tag") val tag: String?,
    @SerializedName("rating") val rating: String?
) : WidgetData()

/*
 * Gson payload for TimetableWidget: an optional title plus the "items" array, which is read as
 * timetableList.
 */
package com.ixtetro.course.widgets

import androidx.annotation.Keep
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.google.gson.annotations.SerializedName

@Keep
data class TimetableWidgetData(
    @SerializedName("title")
    val title: String?,
    @SerializedName("items")
    val timetableList: List<TimetableItem>?

) : WidgetData()

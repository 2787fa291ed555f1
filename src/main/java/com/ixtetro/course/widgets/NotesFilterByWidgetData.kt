/*
 * Gson model for the filter-by widget: a heading title, the current selection as sub_title and the
 * selectable items, each nullable in the JSON.
 */
package com.ixtetro.course.widgets

import androidx.annotation.Keep
import com.ixtetro.data.remote.models.CourseFilterTypeData
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.google.gson.annotations.SerializedName

@Keep
data class NotesFilterByWidgetData(
    @SerializedName("title")
    val title: String?,
    @SerializedName("sub_title")
    val subTitle: String?,
    @SerializedName("items")
    val items: List<CourseFilterTypeData>?
) : WidgetData()

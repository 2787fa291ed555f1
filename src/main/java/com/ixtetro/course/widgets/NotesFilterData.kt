/*
 * Gson model for a notes filter widget, mapping the JSON items array to filterItems.
 */
package com.ixtetro.course.widgets

import androidx.annotation.Keep
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.google.gson.annotations.SerializedName

@Keep
data class NotesFilterData(
    @SerializedName("items")
    val filterItems: List<NotesFilterItem>
) : WidgetData()

/*
 * One master filter as parsed by Gson: key, title, child filter items and is_selected flag;
 * bindWidget uses the title as the master's id and opens that master's tab when the flag is set.
 */
package com.ixtetro

import androidx.annotation.Keep
import com.ixtetro.course.widgets.NotesFilterItem
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.google.gson.annotations.SerializedName

@Keep
data class MultiSelectFilterWidgetItem(
    @SerializedName("key")
    val key: String?,
    @SerializedName("filter_title")
    val title: String?,
    @SerializedName("filter_items")
    val filterItems: List<NotesFilterItem>?,
    @SerializedName("is_selected")
    val isSelected: Boolean = false
) : WidgetData()

package com.ixtetro.widgets

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ixtetro.course.widgets.NotesFilterItem

/**
 * One filter of the v2 multi-select filter widget (the exam and category choosers' list, shown by
 * CategorySelectionTextView): its title, its options, whether several options may be chosen and
 * whether one is chosen.
 */
@Keep
data class MultiSelectFilterWidgetV2Item(
    @SerializedName("filter_title") val title: String?,
    @SerializedName("filter_items") val filterItems: List<NotesFilterItem>?,
    @SerializedName("is_multi_select") val isMultiSelectFilter: Boolean = false,
    @SerializedName("is_selected") val isItemSelected: Boolean = false
)

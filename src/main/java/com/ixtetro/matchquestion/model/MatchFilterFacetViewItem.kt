package com.ixtetro.matchquestion.model

import androidx.annotation.Keep
import com.ixtetro.base.RecyclerViewItem

/** A filter facet row; the clear-filter row has an empty facet type and its own layout. */
@Keep
data class MatchFilterFacetViewItem(
    val facetType: String,
    val display: String,
    val local: Boolean,
    var isSelected: Boolean,
    val isMultiSelect: Boolean,
    val showDisplayText: Boolean,
    val isUpperFocused: Boolean,
    val data: List<MatchFilterTopicViewItem>,
    override val viewType: Int
) : RecyclerViewItem

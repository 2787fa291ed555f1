package com.ixtetro.matchquestion.model

import androidx.annotation.Keep
import com.ixtetro.base.RecyclerViewItem

/** The filter bar of the match page: its facets and whether it is shown. */
@Keep
data class MatchFilterFacetListViewItem(
    override val viewType: Int,
    val facetList: List<MatchFilterFacetViewItem>,
    val displayFilter: Boolean
) : RecyclerViewItem

/*
 * Holds a facet row in the filter list. Once bindClickListener has been called, each tap is
 * reported as FacetSelected, carrying the facet and the selection flag fixed at construction.
 */
package com.ixtetro.newglobalsearch.ui.viewholder

import android.content.Context
import android.view.View
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.FacetSelected
import com.ixtetro.newglobalsearch.model.SearchTabsItem
import com.ixtetro.newglobalsearch.ui.adapter.FilterValueAdapter

class SearchTabViewHolder(
    private val context: Context,
    private val view: View,
    val facet: SearchTabsItem,
    val actionPerformer: ActionHandler<BaseAction>,
    private val selected: Boolean
) : FilterValueAdapter.FilterViewHolder(view) {
    fun isSelected(): Boolean {
        return selected
    }

    /**
     * No click handling exists until this is called. Because selected never changes, every tap
     * reports the same state.
     */
    fun bindClickListener() {
        view.setOnClickListener {
            actionPerformer.handle(FacetSelected(facet, isSelected()))
        }
    }
}

/*
 * Row holding a clear-filter button; binding ignores the item's contents and only wires the
 * button's click to the topic callback's onReset.
 */
package com.ixtetro.matchquestion.ui.viewholder

import android.view.View
import android.widget.TextView
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.matchquestion.callback.TopicCallback
import com.ixtetro.matchquestion.model.MatchFilterFacetViewItem

class ClearFilterViewHolder(
    private val itemContainer: View,
    private val facetClickListener: TopicCallback
) : ActionViewHolder<MatchFilterFacetViewItem>(itemContainer) {

    /**
     * The listener is reattached on every bind, replacing the earlier one.
     */
    override fun bind(data: MatchFilterFacetViewItem) {
        itemContainer.findViewById<TextView>(R.id.clearFilter).setOnClickListener {
            facetClickListener.onReset()
        }
    }
}

/*
 * Renders one filter facet as a clickable title: bind shows the display text, chooses a selected
 * or unselected background from isSelected, and reports clicks to the topic callback.
 */
package com.ixtetro.matchquestion.ui.viewholder

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.matchquestion.callback.TopicCallback
import com.ixtetro.matchquestion.model.MatchFilterFacetViewItem

class FacetTitleViewHolder(
    private val itemContainer: View,
    private val facetClickListener: TopicCallback
) : ActionViewHolder<MatchFilterFacetViewItem>(itemContainer) {

    override fun bind(data: MatchFilterFacetViewItem) {
        val facetTitle = itemContainer.findViewById<TextView>(R.id.facetTitle)
        facetTitle.text = data.display
        facetTitle.background =
            if (data.isSelected)
                ContextCompat.getDrawable(
                    facetTitle.context,
                    R.drawable.background_selected_filter
                )
            else
                ContextCompat.getDrawable(
                    facetTitle.context,
                    R.drawable.background_unselected_filter
                )
        // adapterPosition is read when the click happens, not at bind time, so the reported index
        // follows later moves of the row; it can be RecyclerView.NO_POSITION if the row is being
        // removed.
        facetTitle.setOnClickListener {
            facetClickListener.onTopicsSelected(adapterPosition, data.data, data.isMultiSelect)
        }
    }
}

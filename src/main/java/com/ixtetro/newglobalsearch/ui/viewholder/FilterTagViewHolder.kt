/*
 * Renders one search filter as a tag chip and turns taps on it into actions for the shared
 * handler. bindFilter sets the label, selected dot, background and arrow from the filter's flags.
 * It then sets a click listener that flips the filter's isExpanded in place and reports the new
 * state with the bound index.
 */
package com.ixtetro.newglobalsearch.ui.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.SearchFilterIndexed
import com.ixtetro.base.SearchFilterSelected
import com.ixtetro.domain.newglobalsearch.entities.SearchFilter
import com.ixtetro.hide
import com.ixtetro.show

class FilterTagViewHolder(
    private val context: Context, val view: View,
    val actionPerformer: ActionHandler<BaseAction>
) : RecyclerView.ViewHolder(view) {

    private val sortType = "sort"

    /**
     * multiSelect only chooses the background drawable; the dot, selection and arrow all come from
     * the filter's own flags.
     */
    fun bindFilter(filter: SearchFilter, index: Int, multiSelect: Boolean) {
        itemView.findViewById<TextView>(R.id.filterTypeLabel).text = filter.label
        itemView.isSelected = filter.isSelected

        if (filter.isSelected) {
            itemView.findViewById<View>(R.id.selectedDot).show()
        } else {
            itemView.findViewById<View>(R.id.selectedDot).hide()
        }

        if (multiSelect) {
            itemView.setBackgroundResource(R.drawable.bg_multiselect_filter_tags_selected)
        } else {
            itemView.setBackgroundResource(R.drawable.bg_ias_filter_tags)
        }

        if (filter.isExpanded) {
            itemView.findViewById<ImageView>(R.id.imgDropDown).setImageResource(R.drawable.ic_up_arrow)
        } else {
            itemView.findViewById<ImageView>(R.id.imgDropDown).setImageResource(R.drawable.ic_drop_down)
        }

        // The listener holds this filter and index until the next bind replaces it. Opening sends
        // SearchFilterIndexed and closing sends SearchFilterSelected, each after the arrow is
        // swapped to match.
        itemView.setOnClickListener {
            filter.isExpanded = !filter.isExpanded
            if (filter.isExpanded) {
                itemView.findViewById<ImageView>(R.id.imgDropDown).setImageResource(R.drawable.ic_up_arrow)
                actionPerformer.handle(SearchFilterIndexed(filter, index))
            } else {
                itemView.findViewById<ImageView>(R.id.imgDropDown).setImageResource(R.drawable.ic_drop_down)
                actionPerformer.handle(SearchFilterSelected(filter, index))
            }
        }
    }
}

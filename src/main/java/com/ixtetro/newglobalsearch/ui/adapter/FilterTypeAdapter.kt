/*
 * Shows a row of filter-type tags with one highlighted at selectedPosition. Each tag's view holder
 * reports to this adapter. SearchFilterIndexed moves the highlight, redrawing only the old and new
 * rows, then goes upward. SearchFilterSelected is forwarded unchanged, and any other action is
 * dropped.
 */
package com.ixtetro.newglobalsearch.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.SearchFilterIndexed
import com.ixtetro.base.SearchFilterSelected
import com.ixtetro.domain.newglobalsearch.entities.SearchFilter
import com.ixtetro.newglobalsearch.ui.viewholder.FilterTagViewHolder

class FilterTypeAdapter(private val actionPerformer: ActionHandler<BaseAction>) : RecyclerView.Adapter<FilterTagViewHolder>(), ActionHandler<BaseAction> {

    private var filterList = ArrayList<SearchFilter>()
    /**
     * Not checked against the list size; an out-of-range value simply highlights no row, since
     * binding only compares it for equality.
     */
    private var selectedPosition = 0

    override fun onBindViewHolder(holder: FilterTagViewHolder, position: Int) {
        holder.bindFilter(filterList[position], position, selectedPosition == position)
    }

    override fun getItemCount() = filterList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterTagViewHolder {
        val context = parent.context
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_ias_filter_type, parent, false)
        return FilterTagViewHolder(context, view, this)
    }

    override fun handle(action: BaseAction) {
        if (action is SearchFilterIndexed) {
            // Example: moving from 2 to 5 redraws row 2 without the highlight and row 5 with it.
            notifyItemChanged(selectedPosition)
            selectedPosition = action.index
            notifyItemChanged(selectedPosition)
            actionPerformer.handle(action)
        }
        if (action is SearchFilterSelected){
            actionPerformer.handle(action)
        }
    }

    fun updateFilters(data: List<SearchFilter>, position: Int) {
        // Set before the redraw so the rebound rows show the new highlight.
        selectedPosition = position
        if (data.isNotEmpty()) {
            // The cast requires an ArrayList from the caller; every row is redrawn, since the
            // count may change.
            filterList = data as ArrayList<SearchFilter>
            notifyDataSetChanged()
        } else {
            // This empties whichever list is held, which after an earlier non-empty update is the
            // list that caller passed in.
            filterList.clear()
            // Every previous row is gone, whatever the previous size was.
            notifyDataSetChanged()
        }
    }
}

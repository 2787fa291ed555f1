/*
 * Shows the values of one search filter as a RecyclerView list, optionally followed by a trailing
 * "view all" row. updateFilter supplies the values, the facet and filterIndex, which picks the
 * entry of facet.filterList whose key decides chapter handling, and it has to run before rows are
 * bound. Row holders report their actions back to this adapter's handle, which updates the single
 * selected value and then passes every action on to actionPerformer. getItemCount and
 * getItemViewType apply the same four-item cap for chapter filters, so the trailing row sits right
 * after the shown values.
 */
package com.ixtetro.newglobalsearch.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.FilterItemChanged
import com.ixtetro.base.FilterItemSelected
import com.ixtetro.binding.SearchFilterItemBinding
import com.ixtetro.domain.newglobalsearch.entities.SearchFilterItem
import com.ixtetro.newglobalsearch.model.SearchTabsItem
import com.ixtetro.newglobalsearch.ui.viewholder.MultiTagViewHolder
import com.ixtetro.newglobalsearch.ui.viewholder.SearchTabViewHolder

class FilterValueAdapter(
    private val actionPerformer: ActionHandler<BaseAction>,
    private var facet: SearchTabsItem,
    private val showIcon: Boolean,
    private val showDivider: Boolean,
    private val showMoreItem: Boolean
) : RecyclerView.Adapter<FilterValueAdapter.FilterViewHolder>(), ActionHandler<BaseAction> {

    /**
     * View type for value rows; allViewType marks the trailing row, which onCreateViewHolder
     * builds as a SearchTabViewHolder.
     */
    private var itemViewType: Int = 0
    /**
     * Index into facet.filterList of the filter whose values this adapter shows; its key is
     * compared with "chapter" ignoring case.
     */
    private var filterIndex: Int = 0
    private val allViewType: Int = 1
    private var filterValues = ArrayList<SearchFilterItem>()
    /**
     * Index in filterValues of the value currently marked selected, or -1 when none is known;
     * handle uses it to clear the old selection.
     */
    private var selectedPosition = -1

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        // Value rows get the item, its position and filterIndex; the last argument is true only
        // for chapter filters shown without the trailing row.
        if (holder is MultiTagViewHolder) {
            if (position < filterValues.size) {
                val isChapter = "chapter".equals(facet.filterList!![filterIndex].key, true)
                holder.bindItem(
                    filterValues[position],
                    position,
                    filterIndex,
                    if (showMoreItem) false else isChapter
                )
            }
        }
        // The trailing row needs no item data, only its click listener.
        if (holder is SearchTabViewHolder) {
            holder.bindClickListener()
        }
    }

    /**
     * Example with showMoreItem set: seven chapter values give 4 + 1 = 5 rows, three chapter
     * values give 3 + 1 = 4, and seven values of another filter give 8.
     */
    override fun getItemCount(): Int {
        var totalItemCount = filterValues.size
        if (showMoreItem) {
            // chapter filters show at most 4 values before the `view all` item
            if (facet.filterList != null && "chapter".equals(facet.filterList!![filterIndex].key, true) && filterValues.size > 4) {
                totalItemCount = 4
            }
            totalItemCount += 1
        }

        return totalItemCount
    }

    /**
     * Repeats the count logic without the extra row, so the position equal to the shown-value
     * count is the trailing row; seven chapter values put it at position 4.
     */
    override fun getItemViewType(position: Int): Int {
        return if (showMoreItem) {
            var totalItemCount = filterValues.size
            if (facet.filterList != null && "chapter".equals(
                    facet.filterList!![filterIndex].key,
                    true
                ) && filterValues.size > 4
            ) {
                totalItemCount = 4
            }
            if (position == totalItemCount) {
                allViewType
            } else {
                itemViewType
            }
        } else {
            itemViewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        // Both holder kinds get this adapter as their handler, so their actions pass through
        // handle before reaching actionPerformer.
        return if (viewType == allViewType) {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.ias_all_filter_item, parent, false
            )
            SearchTabViewHolder(parent.context, view, facet, this, showIcon)
        } else {
            // The cast requires ias_filter_value_item to be a data-binding layout whose generated
            // class is SearchFilterItemBinding, otherwise a ClassCastException is thrown.
            val binding =
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.ias_filter_value_item,
                    parent,
                    false
                )
            MultiTagViewHolder(parent.context, binding as SearchFilterItemBinding, this, showIcon, showDivider)
        }
    }

    override fun handle(action: BaseAction) {
        // Single selection: the previous value is cleared and redrawn when its index is still in
        // range, then the value at action.index is marked and redrawn; an index outside
        // filterValues throws.
        if (action is FilterItemChanged) {
            if (selectedPosition >= 0 && selectedPosition < filterValues.size) {
                filterValues[selectedPosition].isSelected = false
                notifyItemChanged(selectedPosition)
            }
            selectedPosition = action.index
            filterValues[selectedPosition].isSelected = true

            notifyItemChanged(selectedPosition)
        }
        if (action is FilterItemSelected) {
            selectedPosition = action.index
            filterValues[selectedPosition].isSelected = false
            selectedPosition = action.index
            filterValues[selectedPosition].isSelected = false

            notifyItemChanged(selectedPosition)
        }
        // Every action, whatever its type, is forwarded after the local state changes.
        actionPerformer.handle(action)
    }

    /**
     * Remembers the index of the first value flagged isSelected, then copies the list into
     * filterValues; the item objects are shared with the caller, so selection flags set by handle
     * also change the caller's items.
     */
    fun updateFilter(filter: ArrayList<SearchFilterItem>, filterIndex: Int, facet: SearchTabsItem) {
        this.facet = facet
        this.filterIndex = filterIndex
        if (filter.isNotEmpty()) {
            for ((index, item) in filter.withIndex()) {
                if (item.isSelected) {
                    selectedPosition = index
                    break
                }
            }
            filterValues.clear()
            filterValues.addAll(filter)
        } else {
            filterValues.clear()
        }
        // A full refresh, since both the values and the facet that decides the row count may have
        // changed.
        notifyDataSetChanged()
    }

    /**
     * Common base type so value rows and the trailing row can live in one adapter.
     */
    open class FilterViewHolder(view: View) : RecyclerView.ViewHolder(view)
}

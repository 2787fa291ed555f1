/*
 * Lists the filter groups of one search tab, each row a heading over a flex-wrapped
 * FilterValueAdapter of that group's values. updateFilters must run before any row is created or
 * bound, since it is what sets the lateinit facet. Each row's nested value adapter reports to this
 * adapter rather than to the outer handler. This adapter intercepts FacetToggled, clears every
 * group and value selection, sends a SearchTabFilter with an empty map upward and redraws. Every
 * other action is passed on unchanged.
 */
package com.ixtetro.newglobalsearch.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.FacetToggled
import com.ixtetro.base.SearchTabFilter
import com.ixtetro.domain.newglobalsearch.entities.SearchFilter
import com.ixtetro.newglobalsearch.model.SearchTabsItem
import kotlinx.android.synthetic.main.item_ias_all_filters.view.*

class FilterGroupAdapter(
    private val actionPerformer: ActionHandler<BaseAction>,
    private val applyFromTab: Boolean
) : RecyclerView.Adapter<FilterGroupAdapter.FilterGroupViewHolder>(),
    ActionHandler<BaseAction> {
    // Holds the caller's own list when a non-empty one is given, not a copy, so selections cleared
    // in handle also change the caller's SearchFilter objects.
    private var filterList = ArrayList<SearchFilter>()
    // Assigned only in updateFilters; creating or binding a row before that throws
    // UninitializedPropertyAccessException.
    private lateinit var facet: SearchTabsItem
    override fun onBindViewHolder(holder: FilterGroupViewHolder, position: Int) {
        holder.bind(filterList[position], position, facet)
    }

    override fun getItemCount(): Int {
        return filterList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterGroupViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_ias_all_filters, parent, false)
        val context = parent.context
        // Passing this, not actionPerformer, sends the nested value events through handle below.
        return FilterGroupViewHolder(context, view, this, facet)
    }

    class FilterGroupViewHolder(
        private val context: Context,
        private val view: View,
        private val actionPerformer: ActionHandler<BaseAction>,
        private val facet: SearchTabsItem
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Uses the facet captured when the holder was created; onBindViewHolder calls the
         * three-argument form instead, so recycled holders get the current tab.
         */
        fun bind(filter: SearchFilter, position: Int) {
            bind(filter, position, facet)
        }

        fun bind(filter: SearchFilter, position: Int, facet: SearchTabsItem) {
            // Rows alternate colours: positions 0, 2, 4 are blue and 1, 3, 5 are white.
            if (position % 2 == 0) {
                view.setBackgroundColor(ContextCompat.getColor(context, R.color.blue_e0eaff))
            } else {
                view.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            }
            view.filterHeading.text = filter.label
            // A fresh layout manager and adapter on every bind keep a recycled row from showing
            // the previous group's values.
            view.rvFilterValues.layoutManager = FlexboxLayoutManager(context)
            view.rvFilterValues.itemAnimator = null
            val adapter = FilterValueAdapter(
                actionPerformer,
                facet,
                false,
                false,
                false
            )

            view.rvFilterValues.adapter = adapter
            // The position passed here is the group's row index, not that of a value.
            adapter.updateFilter(filter.filters, position, facet)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun handle(action: BaseAction) {
        if (action is FacetToggled) {
            // Clear every selection and report the tab with no filters applied
            filterList.forEach {
                it.isSelected = false
                it.filters?.forEach { values ->
                    values.isSelected = false
                }
            }
            val selectedValues = HashMap<String, String>()
            actionPerformer.handle(SearchTabFilter(facet, selectedValues, applyFromTab))
            // Every group may have changed, so all rows are redrawn.
            notifyDataSetChanged()
        } else {
            actionPerformer.handle(action)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateFilters(tab: SearchTabsItem, data: List<SearchFilter>) {
        facet = tab
        if (data.isNotEmpty()) {
            // The caller must pass an ArrayList; any other List implementation makes this cast
            // throw.
            filterList = data as ArrayList<SearchFilter>
        } else {
            // Assigning a new list, rather than calling clear(), leaves the list that was held
            // before untouched.
            filterList = ArrayList()
        }
        notifyDataSetChanged()
    }
}

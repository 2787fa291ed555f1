/*
 * Binds a categorized search group by filling a nested grid with the group's result list and
 * chapter details, through a SearchResultAdapter that forwards item actions to this holder's
 * listener.
 */
package com.ixtetro.newglobalsearch.ui.viewholder

import com.ixtetro.base.ActionViewHolder
import com.ixtetro.binding.SearchCategorizedItemBinding
import com.ixtetro.newglobalsearch.model.NewSearchCategorizedDataItem
import com.ixtetro.newglobalsearch.ui.adapter.SearchResultAdapter

class NewSearchCategorizedViewHolder(private val binding: SearchCategorizedItemBinding) :
        ActionViewHolder<NewSearchCategorizedDataItem>(binding.root) {

    override fun bind(data: NewSearchCategorizedDataItem) {
        binding.categorizedItem = data
        // A new adapter is created on every bind, so a recycled holder never shows rows from the
        // group it held before.
        val searchResultsAdapter = SearchResultAdapter(actionListener, null)
        binding.gridList.adapter = searchResultsAdapter
        // Nested scrolling is off so the inner grid leaves scroll handling to the enclosing list.
        binding.gridList.isNestedScrollingEnabled = false
        searchResultsAdapter.setData(
                data.dataList,
                data.chapterDetails, ""
        )

        binding.executePendingBindings()
    }
}

package com.ixtetro.newglobalsearch.ui.viewholder

import com.ixtetro.base.ActionViewHolder
import com.ixtetro.binding.TrendingSearchItemBinding
import com.ixtetro.newglobalsearch.model.TrendingSearchDataListViewItem
import com.ixtetro.newglobalsearch.ui.adapter.TrendingSearchFeedAdapter

/** A block of the landing page whose rows are laid out staggered under its header. */
class TrendingStaggeredListViewHolder(private val binding: TrendingSearchItemBinding) :
    ActionViewHolder<TrendingSearchDataListViewItem>(binding.root) {

    override fun bind(data: TrendingSearchDataListViewItem) {
        binding.setItem(data)
        val adapter = TrendingSearchFeedAdapter(actionListener)
        binding.horizontalList.adapter = adapter
        adapter.setItems(data.playlist)
        binding.executePendingBindings()
    }
}

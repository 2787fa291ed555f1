package com.ixtetro.newglobalsearch.ui.viewholder

import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.TrendingFeedItemClicked
import com.ixtetro.binding.TrendingAndRecentFeedBinding
import com.ixtetro.newglobalsearch.model.TrendingAndRecentFeedViewItem

/** A trending search text of the landing page; [row] is the block it sits in. */
class TrendingSearchViewHolder(private val binding: TrendingAndRecentFeedBinding, private val row: Int) :
    ActionViewHolder<TrendingAndRecentFeedViewItem>(binding.root) {

    override fun bind(data: TrendingAndRecentFeedViewItem) {
        binding.setItem(data)
        binding.executePendingBindings()
        binding.root.setOnClickListener { dispatchAction(TrendingFeedItemClicked(data, adapterPosition, row)) }
    }
}

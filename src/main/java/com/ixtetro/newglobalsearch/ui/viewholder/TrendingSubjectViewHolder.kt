package com.ixtetro.newglobalsearch.ui.viewholder

import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.TrendingSubjectItem
import com.ixtetro.binding.TrendingSubjectViewBinding
import com.ixtetro.newglobalsearch.model.TrendingSubjectViewItem

/** A trending subject of the landing page; [row] is the block it sits in. */
class TrendingSubjectViewHolder(private val binding: TrendingSubjectViewBinding, private val row: Int) :
    ActionViewHolder<TrendingSubjectViewItem>(binding.root) {

    override fun bind(data: TrendingSubjectViewItem) {
        binding.setItem(data)
        binding.executePendingBindings()
        binding.root.setOnClickListener { dispatchAction(TrendingSubjectItem(data, adapterPosition, row)) }
    }
}

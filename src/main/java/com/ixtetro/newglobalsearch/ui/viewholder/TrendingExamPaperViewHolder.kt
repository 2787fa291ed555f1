package com.ixtetro.newglobalsearch.ui.viewholder

import com.ixtetro.base.ActionViewHolder
import com.ixtetro.binding.TrendingPdfAndBooksItemBinding
import com.ixtetro.newglobalsearch.model.TrendingPdfAndBooksViewItem

/** A trending exam paper of the landing page: a last-level paper opens its file, any other its playlist. */
class TrendingExamPaperViewHolder(private val binding: TrendingPdfAndBooksItemBinding) :
    ActionViewHolder<TrendingPdfAndBooksViewItem>(binding.root) {

    override fun bind(data: TrendingPdfAndBooksViewItem) {
        binding.setItem(data)
        binding.executePendingBindings()
        binding.root.setOnClickListener { dispatchAction(TrendingPdfViewHolder.openAction(data)) }
    }
}

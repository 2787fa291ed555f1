package com.ixtetro.newglobalsearch.ui.viewholder

import android.webkit.URLUtil
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.BaseAction
import com.ixtetro.base.PdfShared
import com.ixtetro.base.PlaylistAction
import com.ixtetro.binding.TrendingPdfBookItemBinding2
import com.ixtetro.newglobalsearch.model.TrendingPdfAndBooksViewItem

/** A trending pdf of the landing page: a last-level pdf opens its file, any other its playlist. */
class TrendingPdfViewHolder(private val binding: TrendingPdfBookItemBinding2) :
    ActionViewHolder<TrendingPdfAndBooksViewItem>(binding.root) {

    override fun bind(data: TrendingPdfAndBooksViewItem) {
        binding.setItem(data)
        binding.executePendingBindings()
        binding.root.setOnClickListener { dispatchAction(openAction(data)) }
    }

    companion object {
        /** What a tap on a trending pdf or exam paper opens. */
        fun openAction(item: TrendingPdfAndBooksViewItem): BaseAction =
            if (item.isLast != 0 && URLUtil.isValidUrl(item.resourcePath)) PdfShared(item.resourcePath)
            else PlaylistAction(item.id.toString(), item.name)
    }
}

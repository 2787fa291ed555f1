/*
 * Binds a trending PDF-or-book row and turns each tap into two actions in order: an
 * IndexedTextAction with the item name and position, then either a PDF action or a playlist
 * action.
 */
package com.ixtetro.newglobalsearch.ui.viewholder

import android.webkit.URLUtil
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.BaseAction
import com.ixtetro.base.IndexedTextAction
import com.ixtetro.base.PdfShared
import com.ixtetro.base.PlaylistAction
import com.ixtetro.binding.TrendingPdfAndBooksBinding
import com.ixtetro.newglobalsearch.model.TrendingPdfAndBooksViewItem

class TrendingBookFeedViewHolder(private val binding: TrendingPdfAndBooksBinding) :
    ActionViewHolder<TrendingPdfAndBooksViewItem>(binding.root) {

    override fun bind(data: TrendingPdfAndBooksViewItem) {
        binding.setItem(data)
        binding.root.setOnClickListener {
            dispatchAction(
                IndexedTextAction(
                    data.name,
                    adapterPosition
                )
            )
            dispatchAction(resolveAction(data))
        }
    }

    /**
     * Picks PdfShared only when isLast is nonzero and URLUtil accepts resourcePath as a URL. For
     * example, isLast 0 with any path, or isLast 1 with a path that has no recognised scheme,
     * gives PlaylistAction with the id as a string.
     */
    private fun resolveAction(item: TrendingPdfAndBooksViewItem): BaseAction =
        if (item.isLast != 0 && URLUtil.isValidUrl(item.resourcePath)) {
            PdfShared(item.resourcePath)
        } else {
            PlaylistAction(item.id.toString(), item.name)
        }
}

/*
 * Binds a chapter row. A tap on the row dispatches a playlist action chosen by isLast. A download
 * button, shown only when pdfUrl is non-empty, dispatches UrlOpened.
 */
package com.ixtetro.librarylisting.viewholder

import android.webkit.URLUtil
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.PlaylistAction
import com.ixtetro.base.PlaylistSubtitleAction
import com.ixtetro.base.UrlOpened
import com.ixtetro.binding.ChapterItemBinding2
import com.ixtetro.gone
import com.ixtetro.librarylisting.model.ChapterViewItem
import com.ixtetro.orDefault
import com.ixtetro.orEmpty
import com.ixtetro.visible

class ChapterViewHolder(
    private val binding: ChapterItemBinding2
) : ActionViewHolder<ChapterViewItem>(binding.root) {

    override fun bind(data: ChapterViewItem) {
        binding.setItem(data)
        binding.executePendingBindings()
        binding.root.setOnClickListener {
            // For example isLast "0" or "05" gives PlaylistAction with the id and title; any other
            // value gives PlaylistSubtitleAction.
            val isLast = data.isLast.startsWith("0")
            if (isLast) {
                dispatchAction(PlaylistAction(data.id.orEmpty(), data.title.orEmpty()))
            } else {
                dispatchAction(
                    PlaylistSubtitleAction(
                        data.id,
                        data.title.orDefault("Unknown")
                    )
                )
            }
        }

        if (data.pdfUrl.isNullOrEmpty()) {
            binding.btnDownloadPdf.gone()
        } else {
            binding.btnDownloadPdf.visible()
        }

        binding.btnDownloadPdf.setOnClickListener {
            // Visibility alone does not guard the tap: a non-empty but malformed pdfUrl fails
            // isValidUrl and nothing is dispatched.
            if (URLUtil.isValidUrl(data.pdfUrl)) {
                dispatchAction(UrlOpened(data.pdfUrl.orEmpty()))
            }
        }
    }
}

/*
 * Binds one PDF entry of the library listing to its row and turns taps into actions passed to
 * dispatchAction. A row tap opens a playlist when isLast is "0"; otherwise it shares the PDF if
 * pdfUrl passes URLUtil.isValidUrl, or shows a toast if it does not. The share button and the
 * download button each check the URL again before dispatching, and the download button appears
 * only when the "pdf_download" feature flag is on. All listeners and visibilities are reset on
 * every bind, so a recycled row never keeps the previous item's state.
 */
package com.ixtetro.librarylisting.viewholder

import android.view.View
import android.webkit.URLUtil
import android.widget.Toast
import com.ixtetro.FeatureFlagsHelper
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.PdfShared
import com.ixtetro.base.PlaylistAction
import com.ixtetro.base.UrlOpened
import com.ixtetro.base.ViralShareData
import com.ixtetro.binding.PdfItemBinding
import com.ixtetro.librarylisting.model.PdfViewItem
import com.ixtetro.orDefault

class PdfViewHolder(private val binding: PdfItemBinding) :
    ActionViewHolder<PdfViewItem>(binding.root) {
    override fun bind(data: PdfViewItem) {
        binding.pdfViewItem = data
        // Applies the new item to the views now rather than on the next frame, so a recycled row
        // does not briefly show the old item.
        binding.executePendingBindings()
        binding.root.setOnClickListener {
            // isLast is compared as a string, so any value other than "0", null included, takes
            // the PDF branch.
            if (data.isLast == "0") {
                dispatchAction(
                    PlaylistAction(
                        data.id.orDefault(),
                        data.title.orDefault()
                    )
                )
            } else {
                if (!URLUtil.isValidUrl(data.pdfUrl)) {
                    Toast.makeText(binding.root.context, R.string.notAvalidLink, Toast.LENGTH_SHORT)
                        .show()
                } else {
                    dispatchAction(
                        PdfShared(
                            data.pdfUrl.orDefault()
                        )
                    )
                }
            }
        }
        // Uses the same test as the row tap's PDF branch, so the share button shows only when a
        // row tap would also dispatch PdfShared.
        if (data.isLast != "0" && URLUtil.isValidUrl(data.pdfUrl)) {
            binding.shareButton.visibility = View.VISIBLE
        } else {
            binding.shareButton.visibility = View.GONE
        }
        binding.shareButton.setOnClickListener {

            // Checked again at click time because the URL rule is also applied here, not only
            // through visibility.
            if (!URLUtil.isValidUrl(data.pdfUrl)) {
                return@setOnClickListener
            }

            dispatchAction(
                ViralShareData(
                    "library_playlist_channel",
                    "pdf_viewer",
                    "",
                    hashMapOf(
                        "pdf_url" to data.pdfUrl.orDefault()
                    ),
                    null,
                    "",
                    data.id
                )
            )
        }
        // The flag is read on every bind, so a change shows up as rows are rebound.
        binding.btnDownloadPdf.visibility = if (FeatureFlagsHelper.isFeatureEnabled(
                this.itemView.context,
                "pdf_download"
            )
        ) View.VISIBLE else View.GONE
        binding.btnDownloadPdf.setOnClickListener {
            // An invalid URL is ignored here without the toast that the row tap shows.
            if (URLUtil.isValidUrl(data.pdfUrl)) {
                dispatchAction(UrlOpened(data.pdfUrl.orDefault()))
            }
        }
    }
}

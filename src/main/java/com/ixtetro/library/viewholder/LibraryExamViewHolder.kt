/*
 * Binds an exam resource card, filling in a default image when none is set. A tap sends a
 * TitledAction for click tracking and then one navigation action. A PDF whose isLast contains "0"
 * opens the playlist listing. Any other PDF opens the PDF viewer, but only if resourcePath is a
 * valid URL, and otherwise shows a toast. A non-PDF opens the playlist screen when isLast contains
 * "1" and the listing otherwise.
 */
package com.ixtetro.library.viewholder

import android.webkit.URLUtil
import android.widget.Toast
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.PdfShared
import com.ixtetro.base.PlaylistAction
import com.ixtetro.base.PlaylistSubtitleAction
import com.ixtetro.base.TitledAction
import com.ixtetro.binding.LibraryExamItemBinding
import com.ixtetro.newlibrary.model.LibraryExamViewItem

class LibraryExamViewHolder(
    private val binding: LibraryExamItemBinding
) : ActionViewHolder<LibraryExamViewItem>(binding.root) {

    override fun bind(data: LibraryExamViewItem) {
        // A null or blank image is replaced by writing into the item itself before binding, so the
        // item keeps the default afterwards.
        if (data.imageUrl.isNullOrBlank()) {
            data.imageUrl = "https://assets.example/images/class_12th_most_important_questions.png"
        } else {
            data.imageUrl = data.imageUrl
        }

        binding.setItem(data)
        binding.executePendingBindings()

        binding.root.setOnClickListener {
            // Tracking is sent before navigation, so every tap is logged, even one whose link is
            // then rejected.
            dispatchAction(TitledAction(title = data.title, parentTitle = data.parentTitle))
            if (data.resourceType != null && data.resourceType == "pdf") {
                // The PDF branch tests for "0" and the non-PDF branch tests for "1". With an
                // isLast of "", a PDF goes to the viewer and a non-PDF goes to the listing.
                if (data.isLast.contains("0")) {
                    dispatchAction(
                            PlaylistAction(
                                    playlistId = AppUtils.orDefault(data.id), playlistName = AppUtils.orDefault(data.title)
                            )
                    )
                } else {
                    // A null or empty resourcePath fails this check, so a PDF item without a path
                    // only shows the toast.
                    if (URLUtil.isValidUrl(data.resourcePath)) {
                        val url = AppUtils.orDefault(data.resourcePath)
                        dispatchAction(PdfShared(pdfUrl = url))
                    } else {
                        Toast.makeText(binding.root.context, R.string.notAvalidLink, Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                if (data.isLast.contains("1")) {
                    dispatchAction(PlaylistSubtitleAction(data.id, AppUtils.orFallback(data.title, "Unknown")))
                } else {
                    dispatchAction(
                            PlaylistAction(
                                    playlistId = AppUtils.orDefault(data.id), playlistName = AppUtils.orDefault(data.title)
                            )
                    )
                }
            }
        }
    }
}

/*
 * Binds a book card and turns taps into actions for the shared handler. A card tap picks one of
 * three actions. A locked book sends ClearEvent. An isLast containing "0" sends PlaylistAction,
 * which LibraryViewModel routes to the listing screen. Anything else sends PlaylistSubtitleAction,
 * which opens the playlist screen. The share button sends the playlist id, title and isLast as
 * string parameters.
 */
package com.ixtetro.library.viewholder

import com.ixtetro.AppUtils
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.ClearEvent
import com.ixtetro.base.PlaylistAction
import com.ixtetro.base.PlaylistSubtitleAction
import com.ixtetro.base.ViralShareData
import com.ixtetro.binding.LibraryHomeBookBinding
import com.ixtetro.newlibrary.model.LibraryHomeBookViewItem

class LibraryBookViewHolder(
    private val binding: LibraryHomeBookBinding
) : ActionViewHolder<LibraryHomeBookViewItem>(binding.root) {

    override fun bind(data: LibraryHomeBookViewItem) {
        binding.setBookItem(data)
        binding.executePendingBindings()
        binding.root.setOnClickListener {
            when {
                // The lock check comes first, so a locked book never navigates, whatever its
                // isLast value.
                data.isLocked -> dispatchAction(ClearEvent())
                data.isLast.contains("0") -> dispatchAction(
                        PlaylistAction(
                                playlistId = data.id ?: "",
                                playlistName = data.title ?: ""
                        )
                )
                else -> dispatchAction(
                        PlaylistSubtitleAction(data.id, AppUtils.orFallback(data.title, "Unknown"))
                )
            }
        }
        // Null id and title become empty strings inside the parameter map, while the raw id, which
        // may be null, is also passed as the last argument.
        binding.shareButton.setOnClickListener {
            dispatchAction(
                    ViralShareData(
                            "library_playlist_channel",
                            "books",
                            data.imageUrl,
                            hashMapOf(
                                    "playlist_id" to (data.id ?: ""),
                                    "playlist_title" to (data.title ?: ""),
                                    "is_last" to data.isLast.toString()
                            ),
                            data.startGradient,
                            data.sharingMessage ?: "",
                            data.id
                    )
            )
        }
    }
}

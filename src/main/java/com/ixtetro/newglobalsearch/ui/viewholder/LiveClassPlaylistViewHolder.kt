/*
 * Binds a searched live class into its row and wires one click listener. On each tap the listener
 * first reports the selection, then opens the deeplink through the handler or dispatches a
 * video-open action.
 */
package com.ixtetro.newglobalsearch.ui.viewholder

import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.PlaylistSelected
import com.ixtetro.base.VideoOpened
import com.ixtetro.binding.SearchPlaylistItemBinding4
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.newglobalsearch.model.SearchPlaylistViewItem

/**
 * A live class found by the search, full width. A tap opens its deeplink when it has one, else its
 * video.
 */
class LiveClassPlaylistViewHolder(
    private val binding: SearchPlaylistItemBinding4,
    private val deeplinkHandler: DeeplinkAction?,
    private val listPosition: Int
) : ActionViewHolder<SearchPlaylistViewItem>(binding.root) {

    override fun bind(data: SearchPlaylistViewItem) {
        binding.setItem(data)
        binding.executePendingBindings()
        binding.root.setOnClickListener {
            // PlaylistSelected goes out on every tap, before either branch. It carries the
            // position at tap time, not at bind time.
            dispatchAction(PlaylistSelected(data, adapterPosition))
            if (!data.deeplinkUrl.isNullOrEmpty()) {
                // With a null handler, a tap on a deeplinked item sends only the selection.
                deeplinkHandler?.performAction(itemView.context, data.deeplinkUrl, "IAS")
            } else {
                // A null playerType falls back to "video".
                dispatchAction(VideoOpened(data.id, data.page, "", "", data.playerType ?: "video"))
            }
        }
    }
}

/*
 * Binds a StoreResult to an open row. A tap on the container becomes a PlaylistAction or a
 * PlaylistSubtitleAction for the action listener. The rule is the same as for order rows, but this
 * holder uses the StoreResult fields instead.
 */
package com.ixtetro.store.ui.viewholder

import android.view.View
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.BaseAction
import com.ixtetro.base.PlaylistAction
import com.ixtetro.base.PlaylistSubtitleAction
import com.ixtetro.binding.StoreResultBinding3
import com.ixtetro.store.model.BaseStoreViewItem
import com.ixtetro.store.model.StoreResult

class OpenResultViewHolder(private val binding: StoreResultBinding3) : ActionViewHolder<BaseStoreViewItem>(binding.root), View.OnClickListener {
    override fun onClick(v: View?) {

    }

    override fun bind(item: BaseStoreViewItem) {
        // Casting to StoreResult fails at bind time if a different BaseStoreViewItem arrives at
        // this view type.
        binding.storeResult = item as StoreResult
        binding.container.setOnClickListener {
            actionListener?.handle(buildPlaylistAction(item))
        }
    }

    /**
     * The resourceType is lowercased first, so "Playlist" and "PLAYLIST" both match. An isLast of
     * 0 selects the subtitle variant, and any other value selects the plain one. The title must be
     * non-null or the tap throws. Every other type raises IllegalArgumentException.
     */
    private fun buildPlaylistAction(searchPlaylist: StoreResult): BaseAction = when (searchPlaylist.resourceType?.toLowerCase()) {
        "playlist" -> {
            if (searchPlaylist.isLast != 0)
                searchPlaylist.resourceId.toString().let { id -> PlaylistAction(id, searchPlaylist.title!!) }
            else searchPlaylist.resourceId.toString().let { id -> PlaylistSubtitleAction(id, searchPlaylist.title!!) }
        }
        else -> throw IllegalArgumentException("Wrong type for search playlist")
    }

}

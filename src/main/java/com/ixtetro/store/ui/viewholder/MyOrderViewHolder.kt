/*
 * Binds a MyOrderResult to an order row. A tap on the row's container is turned into a playlist
 * action and passed to the action listener. The only resourceType accepted is "playlist", in any
 * letter case.
 */
package com.ixtetro.store.ui.viewholder

import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.BaseAction
import com.ixtetro.base.PlaylistAction
import com.ixtetro.base.PlaylistSubtitleAction
import com.ixtetro.binding.MyOrderResultBinding
import com.ixtetro.store.model.BaseStoreViewItem
import com.ixtetro.store.model.MyOrderResult

class MyOrderViewHolder(private val binding: MyOrderResultBinding) :
        ActionViewHolder<BaseStoreViewItem>(binding.root) {

    override fun bind(item: BaseStoreViewItem) {
        binding.item = item as MyOrderResult
        binding.container.setOnClickListener {
            actionListener?.handle(buildPlaylistAction(item))
        }
    }

    /**
     * The tap picks the action from isLast. Any value other than 0, such as 1, gives
     * PlaylistAction, and 0 gives PlaylistSubtitleAction. A null title throws
     * NullPointerException. Any other type, or a null one, throws IllegalArgumentException, and
     * this happens when the row is tapped, not when it is bound.
     */
    private fun buildPlaylistAction(searchPlaylist: MyOrderResult): BaseAction = when (searchPlaylist.resourceType?.toLowerCase()) {
        "playlist" -> {
            if (searchPlaylist.isLast != 0)
                searchPlaylist.resourceId.toString().let { id -> PlaylistAction(id, searchPlaylist.title!!) }
            else searchPlaylist.resourceId.toString().let { id -> PlaylistSubtitleAction(id, searchPlaylist.title!!) }
        }
        else -> throw IllegalArgumentException("Wrong type for search playlist")
    }
}

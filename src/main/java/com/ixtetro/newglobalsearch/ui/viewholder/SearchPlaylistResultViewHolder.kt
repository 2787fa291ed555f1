/*
 * Binds a playlist search result. On a tap it sends three actions: an ItemClicked carrying the
 * item serialized as JSON, then PlaylistSelected, then one more action. That last action is chosen
 * by the item's VIP flag, type and isLast value.
 */
package com.ixtetro.newglobalsearch.ui.viewholder

import android.webkit.URLUtil
import android.widget.Toast
import com.google.gson.Gson
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.BaseAction
import com.ixtetro.base.ItemClicked
import com.ixtetro.base.PdfShared
import com.ixtetro.base.PlaylistAction
import com.ixtetro.base.PlaylistSelected
import com.ixtetro.base.PlaylistSubtitleAction
import com.ixtetro.base.SearchPlaylistSelected
import com.ixtetro.base.VideoOpened
import com.ixtetro.binding.SearchPlaylistItemBinding6
import com.ixtetro.newglobalsearch.model.SearchPlaylistViewItem

class SearchPlaylistResultViewHolder(
    private val binding: SearchPlaylistItemBinding6,
    val parentPosition: Int
) : ActionViewHolder<SearchPlaylistViewItem>(binding.root) {

    override fun bind(data: SearchPlaylistViewItem) {
        binding.setItem(data)
        binding.root.setOnClickListener {
            // Gson serializes the whole bound item each time the row is tapped.
            val youtubeDataJson = Gson().toJson(data)
            dispatchAction(
                ItemClicked(
                    youtubeDataJson,
                    data.display,
                    data.id,
                    data.fakeType,
                    data.type,
                    adapterPosition,
                    position = parentPosition
                )
            )
            dispatchAction(PlaylistSelected(data, adapterPosition))
            // VIP items send only SearchPlaylistSelected and skip buildAction, so their type is
            // never checked.
            if (data.isVip) {
                dispatchAction(SearchPlaylistSelected(data))
            } else {
                dispatchAction(buildAction(data))
            }
        }
    }

    /**
     * Maps the type to an action. "video" gives VideoOpened with the item's page. "pdf" gives
     * PdfShared only when isLast is "1" and the path is a valid URL. "playlist" gives
     * PlaylistAction when isLast is "0" and PlaylistSubtitleAction otherwise. Any other type
     * throws IllegalArgumentException inside the click handler.
     */
    private fun buildAction(item: SearchPlaylistViewItem): BaseAction {
        return when (item.type) {
            "video" -> {
                VideoOpened(
                    item.id,
                    item.page,
                    "",
                    "",
                    "video"
                )
            }
            "pdf" -> if (item.isLast == "1") {
                // Example: a pdf with isLast "1" whose resourcesPath fails URLUtil.isValidUrl
                // shows a short toast and falls back to PlaylistAction.
                if (URLUtil.isValidUrl(item.resourcesPath)) {
                    PdfShared(item.resourcesPath)
                } else {
                    Toast.makeText(binding.root.context, R.string.notAvalidLink, Toast.LENGTH_SHORT)
                        .show()
                    PlaylistAction(item.id, item.display)
                }
            } else {
                PlaylistAction(item.id, item.display)
            }
            "playlist" -> if (item.isLast == "0") {
                PlaylistAction(item.id, item.display)
            } else {
                PlaylistSubtitleAction(item.id, item.display)
            }
            else -> throw IllegalArgumentException("Wrong type for search playlist")
        }
    }
}

/*
 * Binds a book row of the library listing and turns taps into actions. A tap on the row picks one
 * outcome from the item's fields. It either opens a deeplink through the injected DeeplinkAction
 * or hands an action to dispatchAction. A tap on the icon dispatches share data built from the
 * same item. The injection in the constructor must run before any click, since deeplinkAction is
 * lateinit.
 */
package com.ixtetro.librarylisting.viewholder

import com.ixtetro.IxteTro
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.ClearEvent
import com.ixtetro.base.LinkPair
import com.ixtetro.base.PlaylistAction
import com.ixtetro.base.PlaylistSubtitleAction
import com.ixtetro.base.ViralShareData
import com.ixtetro.binding.BookItemBinding
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.librarylisting.model.BookViewItem
import com.ixtetro.orDefault
import com.ixtetro.orEmpty
import javax.inject.Inject

class BookViewHolder(
    val binding: BookItemBinding,
) : ActionViewHolder<BookViewItem>(binding.root) {

    /**
     * Filled by the inject call in init, so reading it before construction finishes would throw.
     */
    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    init {
        // component() must be non-null when the holder is built, otherwise the !! throws here.
        IxteTro.instance().component()!!.inject(this)
    }

    override fun bind(data: BookViewItem) {
        binding.setItem(data)
        binding.executePendingBindings()
        binding.root.setOnClickListener {
            // Branches are checked in order, so a locked item with a deeplink still opens the
            // deeplink, and a web_view item is never treated as locked.
            when {
                !data.deeplink.isNullOrEmpty() -> {
                    deeplinkAction.openDeeplink(binding.root.context, data.deeplink)
                }
                data.resourceType == "web_view" -> {
                    dispatchAction(LinkPair(data.title, data.resourcePath))
                }
                data.isLocked -> {
                    dispatchAction(ClearEvent())
                }
                // Only reached for unlocked items without a deeplink that are not web_view; for
                // example isLast "0" or "01" gives PlaylistAction, and any other value gives
                // PlaylistSubtitleAction.
                data.isLast.startsWith("0") -> {
                    dispatchAction(
                        PlaylistAction(
                            data.id.orEmpty(),
                            data.title.orEmpty(),
                            data.packageDetailsId
                        )
                    )
                }
                else -> {
                    dispatchAction(
                        PlaylistSubtitleAction(
                            data.id,
                            data.title.orDefault("Unknown")
                        )
                    )
                }
            }
        }
        binding.iconImage.setOnClickListener {
            dispatchAction(
                ViralShareData(
                    "library_playlist_channel",
                    "books",
                    data.imageUrl,
                    hashMapOf(
                        "playlist_id" to data.id.orEmpty(),
                        "playlist_title" to data.title.orEmpty(),
                        "is_last" to data.isLast.toString()
                    ),
                    data.startGradient,
                    data.sharingMessage.orEmpty(),
                    data.id
                )
            )
        }
    }
}

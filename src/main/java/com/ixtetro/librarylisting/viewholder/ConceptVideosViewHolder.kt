/*
 * Binds a concept-video row. On tap it dispatches PlaylistAction when isLast starts with "0", and
 * otherwise PlaylistSubtitleAction; both are built from the item's id and title.
 */
package com.ixtetro.librarylisting.viewholder

import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.PlaylistAction
import com.ixtetro.base.PlaylistSubtitleAction
import com.ixtetro.binding.ConceptVideosItemBinding
import com.ixtetro.librarylisting.model.ConceptVideosViewItem
import com.ixtetro.orDefault
import com.ixtetro.orEmpty

class ConceptVideosViewHolder(
    private val binding: ConceptVideosItemBinding
) : ActionViewHolder<ConceptVideosViewItem>(binding.root) {

    override fun bind(data: ConceptVideosViewItem) {
        binding.setItem(data)
        binding.executePendingBindings()
        binding.root.setOnClickListener {
            // This is a prefix check, so "0" and "012" both take the PlaylistAction branch, while
            // "10" does not.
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
    }
}

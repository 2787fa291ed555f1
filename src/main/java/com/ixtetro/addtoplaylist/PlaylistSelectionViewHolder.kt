package com.ixtetro.addtoplaylist

import com.ixtetro.base.ActionViewHolder
import com.ixtetro.binding.CheckItemBinding
import com.ixtetro.domain.addtoplaylist.entities.CheckableItem

/** A playlist of the add-to-playlist list: its name on a check box (PlaylistSelectionAdapter's row). */
class PlaylistSelectionViewHolder(private val binding: CheckItemBinding) : ActionViewHolder<CheckableItem>(binding.root) {

    override fun bind(data: CheckableItem) {
        binding.setItem(data)
        binding.executePendingBindings()
    }
}

/*
 * Binds a grid card whose selected state follows the item's isSelected flag; a click marks the
 * item selected and dispatches ItemWithName.
 */
package com.ixtetro.home.feed2

import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.ItemWithName
import com.ixtetro.binding.GridListItemBinding
import com.ixtetro.home.model.GridListViewItem

class GridListViewHolder(private val binding: GridListItemBinding) :
    ActionViewHolder<GridListViewItem>(binding.root) {
    override fun bind(data: GridListViewItem) {
        binding.item = data

        binding.listItemCardView.isSelected = data.isSelected

        binding.listItemCardView.setOnClickListener {
            // The flag is set on the item only, so the card shows it after a rebind.
            data.isSelected = true
            dispatchAction(ItemWithName(data.id, adapterPosition, data.name))
        }
        binding.executePendingBindings()
    }
}

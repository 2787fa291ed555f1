/*
 * Binds one checkable grid tile. Tapping the container flips the checkbox, and each change of the
 * check state writes the state back to the item and reports it to the given listener as an
 * ItemFlag.
 */
package com.ixtetro.home.feed2

import com.ixtetro.base.ActionHandler
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.BaseAction
import com.ixtetro.base.ItemFlag
import com.ixtetro.binding.GridListViewItemBinding
import com.ixtetro.home.model.GridListViewItem

class GridMultiSelectItemViewHolder(
    val binding: GridListViewItemBinding,
    val listener: ActionHandler<BaseAction>?
) : ActionViewHolder<GridListViewItem>(binding.root) {

    override fun bind(data: GridListViewItem) {
        binding.item = data
        binding.container.setOnClickListener {
            binding.checkedStatus.isChecked = !binding.checkedStatus.isChecked
        }
        binding.checkedStatus.setOnCheckedChangeListener { buttonView, isChecked ->
            data.isChecked = isChecked
            listener?.handle(ItemFlag(data.id, isChecked))
        }
        // Set after the listener is installed, so if the recycled checkbox held the other state,
        // binding also writes the item and reports an ItemFlag.
        binding.checkedStatus.isChecked = data.isChecked
        binding.executePendingBindings()
    }
}

/*
 * Binds one tile of a single-select grid in which the card, not the checkbox, toggles the check
 * state, and every change is reported to the given listener as a ToggleItem.
 */
package com.ixtetro.home.feed2

import com.ixtetro.base.ActionHandler
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.BaseAction
import com.ixtetro.base.ToggleItem
import com.ixtetro.binding.GridListViewItemBinding2
import com.ixtetro.home.model.GridListViewItem

class GridSingleSelectItemViewHolder(
    val binding: GridListViewItemBinding2,
    val listener: ActionHandler<BaseAction>?
) : ActionViewHolder<GridListViewItem>(binding.root) {

    override fun bind(data: GridListViewItem) {
        binding.bind(data)
        // The checkbox ignores direct taps, so the card click below is the only way a user toggles
        // it.
        binding.checkedStatus.isClickable = false
        binding.cardView.setOnClickListener {
            binding.checkedStatus.isChecked = !binding.checkedStatus.isChecked
        }
        binding.checkedStatus.setOnCheckedChangeListener { buttonView, isChecked ->
            listener?.handle(ToggleItem(data.id, isChecked))
        }
        binding.executePendingBindings()
    }
}

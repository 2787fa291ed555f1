/*
 * Shows one checkable filter option and writes the checkbox state straight back into its
 * FilterChildViewItem, so the item list itself keeps the selection.
 */
package com.ixtetro.bounty.adapter2

import android.widget.CompoundButton
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.binding.CheckableItemBinding
import com.ixtetro.bounty.model.FilterChildViewItem

class FilterChildViewHolder(
    private val binding: CheckableItemBinding
) : ActionViewHolder<FilterChildViewItem>(binding.root) {
    override fun bind(data: FilterChildViewItem) {
        binding.executePendingBindings()

        binding.checkbox.text = data.display
        // The listener is replaced before isChecked is set. The assignment then only writes the
        // new item's own value back, and a recycled holder's old listener never copies this state
        // into the item it showed before.
        binding.checkbox.setOnCheckedChangeListener(CheckedChangeListener(data))
        binding.checkbox.isChecked = data.isSelected
    }

    class CheckedChangeListener(
        private val item: FilterChildViewItem
    ) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            item.isSelected = isChecked
        }
    }
}

/*
 * Shows a filter category label with a white background when selected and light grey otherwise. It
 * dispatches FilterClicked only when an unselected label is tapped.
 */
package com.ixtetro.bounty.adapter2

import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.FilterClicked
import com.ixtetro.binding.SimpleLabelBinding
import com.ixtetro.bounty.model.FilterViewItem

class FilterViewHolder(
    private val binding: SimpleLabelBinding
) : ActionViewHolder<FilterViewItem>(binding.root) {
    override fun bind(data: FilterViewItem) {
        binding.executePendingBindings()

        binding.textViewString.text = data.display
        // Both branches set a colour, so a recycled view never keeps the background of the item it
        // showed before.
        if (data.isSelected) {
            binding.root.setBackgroundColor(binding.root.context.resources.getColor(R.color.white))
        } else {
            binding.root.setBackgroundColor(binding.root.context.resources.getColor(R.color.colorLightGreyTab))
        }
        binding.root.setOnClickListener {
            // Tapping the already selected label does nothing, so a repeat tap sends no duplicate
            // FilterClicked.
            if (data.isSelected) {
                return@setOnClickListener
            }
            dispatchAction(
                FilterClicked(data)
            )
        }
    }

}

/*
 * Binds one filter value as a tag whose selection the user toggles by tapping. bindItem copies the
 * item's selected and disabled flags into the view and sets padding and text weight. It then sets
 * a click listener that reports the tap to the shared handler before changing the item's
 * isSelected in place.
 */
package com.ixtetro.newglobalsearch.ui.viewholder

import android.content.Context
import android.graphics.Typeface

import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.FilterItemChanged
import com.ixtetro.base.FilterItemSelected
import com.ixtetro.binding.SearchFilterItemBinding
import com.ixtetro.domain.newglobalsearch.entities.SearchFilterItem
import com.ixtetro.newglobalsearch.ui.adapter.FilterValueAdapter.FilterViewHolder

class MultiTagViewHolder(
    private val context: Context,
    val binding: SearchFilterItemBinding,
    val actionPerformer: ActionHandler<BaseAction>,
    private val multiSelect: Boolean,
    private val deselectable: Boolean
) : FilterViewHolder(binding.root) {

    fun bindItem(filter: SearchFilterItem, index: Int, count: Int, addPadding: Boolean) {
        binding.setItem(filter)
        binding.multiTagItem.isSelected = filter.isSelected
        binding.multiTagItem.isEnabled = !filter.isDisabled
        // Padding is added when addPadding is true and cleared otherwise, so a recycled holder
        // does not keep it.
        if (addPadding) {
            binding.root.setPadding(0, 0, 20, 20)
        } else {
            binding.root.setPadding(0, 0, 0, 0)
        }

        // Only items that are both selected and enabled are bold. The click listener does not
        // restyle, so the weight follows a tap only after the next bind.
        if (filter.isSelected && !filter.isDisabled) {
            binding.multiTagItem.setTypeface(null, Typeface.BOLD)
        } else {
            binding.multiTagItem.setTypeface(null, Typeface.NORMAL)
        }

        // Disabled items ignore taps. A selected item with deselectable false sends
        // FilterItemSelected and becomes unselected. Every other tap sends FilterItemChanged and
        // leaves the item selected, so with deselectable true a selected item stays selected.
        binding.root.setOnClickListener {
            if (!filter.isDisabled) {
                if (filter.isSelected && !deselectable) {
                    actionPerformer.handle(FilterItemSelected(filter, index, count, multiSelect))
                    filter.isSelected = false
                } else {
                    actionPerformer.handle(FilterItemChanged(filter, index, count, multiSelect))
                    filter.isSelected = true
                }
                binding.multiTagItem.isSelected = filter.isSelected
            }
        }

    }
}

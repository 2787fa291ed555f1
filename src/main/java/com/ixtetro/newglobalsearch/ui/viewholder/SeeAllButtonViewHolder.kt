/*
 * Binds a see-all button row, then on each click dispatches a TabCategorySelected action built
 * from two empty strings and zero.
 */
package com.ixtetro.newglobalsearch.ui.viewholder

import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.TabCategorySelected
import com.ixtetro.binding.SeeAllButtonBinding
import com.ixtetro.newglobalsearch.model.SeeAllButtonViewItem

class SeeAllButtonViewHolder(private val binding: SeeAllButtonBinding) :
    ActionViewHolder<SeeAllButtonViewItem>(binding.root) {

    override fun bind(data: SeeAllButtonViewItem) {
        binding.setItem(data)
        binding.executePendingBindings()
        // The listener is set again on every bind, so a recycled holder does not keep one from an
        // earlier item.
        binding.seeAllButton.setOnClickListener {
            dispatchAction(
                TabCategorySelected("", "", 0)
            )
        }
    }
}

/*
 * Binds a search section header, hiding its divider on the first row and its image when the item's
 * imageUrl is empty.
 */
package com.ixtetro.newglobalsearch.ui.viewholder

import com.ixtetro.base.ActionViewHolder
import com.ixtetro.binding.SearchHeaderBinding2
import com.ixtetro.hide
import com.ixtetro.newglobalsearch.model.SearchHeaderViewItem
import com.ixtetro.show

class SearchHeaderViewHolder(private val binding: SearchHeaderBinding2) :
    ActionViewHolder<SearchHeaderViewItem>(binding.root) {

    override fun bind(data: SearchHeaderViewItem) {
        binding.setItem(data)
        // Position is read at bind time, so only a header bound at position 0 hides its divider.
        if (adapterPosition == 0) {
            binding.searchDivider.hide()
        } else {
            binding.searchDivider.show()
        }
        if (data.imageUrl.isEmpty()) {
            binding.searchHeaderImage.hide()
        } else {
            binding.searchHeaderImage.show()
        }
    }
}

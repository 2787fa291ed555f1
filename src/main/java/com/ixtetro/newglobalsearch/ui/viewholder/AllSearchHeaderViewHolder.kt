/*
 * Binds a search section header: it shows the "see all" link only when the item asks for it, shows
 * the divider only at position 0, and turns a tap on the link into a TabCategorySelected action
 * built from the item's tab fields.
 */
package com.ixtetro.newglobalsearch.ui.viewholder

import android.view.View
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.TabCategorySelected
import com.ixtetro.binding.SearchHeaderBinding
import com.ixtetro.gone
import com.ixtetro.newglobalsearch.model.AllSearchHeaderViewItem
import com.ixtetro.setVisible

class AllSearchHeaderViewHolder(private val binding: SearchHeaderBinding) :
        ActionViewHolder<AllSearchHeaderViewItem>(binding.root) {

    override fun bind(data: AllSearchHeaderViewItem) {
        binding.headerItem = data
        if (data.shouldShowSeeAll) {
            binding.tvSeeAll.visibility = View.VISIBLE
        } else {
            binding.tvSeeAll.visibility = View.GONE
        }

        // The divider is shown only for the header at adapter position 0; every other position
        // hides it, so a recycled holder is reset on each bind.
        if (adapterPosition == 0) {
            binding.searchDivider.setVisible()
        } else {
            binding.searchDivider.gone()
        }
        binding.tvSeeAll.setOnClickListener { dispatchAction(TabCategorySelected(data.tabType, data.title, data.tabPosition)) }
    }
}

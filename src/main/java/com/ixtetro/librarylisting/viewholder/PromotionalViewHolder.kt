/*
 * Shows a horizontally paged banner list with a page indicator. The PagerSnapHelper is created and
 * attached once per holder. Each bind installs a new PromotionalAdapter over dataList and
 * reattaches the indicator using that same helper.
 */
package com.ixtetro.librarylisting.viewholder

import androidx.recyclerview.widget.PagerSnapHelper
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.binding.LibraryBannerBinding
import com.ixtetro.common.promotional.model.PromotionalViewItem
import com.ixtetro.gone
import com.ixtetro.librarylisting.ui.adapter.PromotionalAdapter
import com.ixtetro.visible

class PromotionalViewHolder(private val binding: LibraryBannerBinding) : ActionViewHolder<PromotionalViewItem>(binding.root) {

    private var snapHelper: PagerSnapHelper? = PagerSnapHelper()

    init {
        snapHelper?.attachToRecyclerView(binding.recyclerView)
    }

    override fun bind(data: PromotionalViewItem) {
        // The indicator is shown only when there are two or more banners; an empty list or a
        // single banner hides it.
        if (data.dataList.isEmpty() || data.dataList.size == 1) {
            binding.indicator.gone()
        } else {
            binding.indicator.visible()
        }

        // A fresh adapter is built on every bind, so a recycled holder never shows banners left
        // over from its previous item.
        binding.recyclerView.adapter = PromotionalAdapter(actionListener).apply {
            addItems(data.dataList)
        }
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.indicator.attachToRecyclerView(binding.recyclerView, snapHelper!!)
        binding.executePendingBindings()
    }

}

/*
 * Binds a banner that puts no item data into its views. On a tap it sends TabCategorySelected with
 * the item's tab type and title and a tab position of 0.
 */
package com.ixtetro.newglobalsearch.ui.viewholder

import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.TabCategorySelected
import com.ixtetro.binding.ImageItemBinding
import com.ixtetro.newglobalsearch.model.YoutubeBannerViewItem

class YoutubeBannerViewHolder(private val binding: ImageItemBinding) : ActionViewHolder<YoutubeBannerViewItem>(binding.root) {
    override fun bind(data: YoutubeBannerViewItem) {
        binding.root.setOnClickListener {
            dispatchAction(TabCategorySelected(data.tabType, data.title, 0))
        }
    }
}

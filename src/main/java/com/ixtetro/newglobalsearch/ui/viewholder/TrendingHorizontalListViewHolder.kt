/*
 * Binds a trending section as a horizontal list. It uses the grid holder's rules for the
 * alternating background and the header image, makes a new TrendingSearchFeedAdapter on each bind
 * that carries this holder's listener, and scrolls a little once the items are set.
 */
package com.ixtetro.newglobalsearch.ui.viewholder

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.binding.TrendingSearchListBinding
import com.ixtetro.home.decoration.SpacingItemDecoration2 as ListSpacingItemDecoration
import com.ixtetro.newglobalsearch.model.TrendingSearchDataListViewItem
import com.ixtetro.newglobalsearch.ui.adapter.TrendingSearchFeedAdapter
import com.ixtetro.utils.ColorUtils

class TrendingHorizontalListViewHolder(private val binding: TrendingSearchListBinding) :
    ActionViewHolder<TrendingSearchDataListViewItem>(binding.root) {

    /**
     * The spacing is added once per holder here; adding it in bind would stack another decoration
     * on every rebind. The gap is 15 dp converted to pixels and truncated to an Int.
     */
    init {
        binding.horizontalList.addItemDecoration(
            ListSpacingItemDecoration(
                ColorUtils.ConfigReader.dpToPx(
                    15F
                ).toInt()
            )
        )
    }

    override fun bind(data: TrendingSearchDataListViewItem) {
        binding.setItem(data)
        if (data.position > -1 && data.position % 2 != 0) {
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.blue_e0eaff
                )
            )
        } else {
            binding.root.setBackgroundColor(Color.WHITE)
        }
        if (data.imageUrl != "") {
            binding.searchHeaderImage.visibility = View.VISIBLE
        } else {
            binding.searchHeaderImage.visibility = View.GONE
        }
        val adapter = TrendingSearchFeedAdapter(actionListener)
        binding.horizontalList.adapter = adapter
        // With nested scrolling off, the inner list does not pass its scroll on to an outer
        // scrolling parent.
        binding.horizontalList.isNestedScrollingEnabled = false
        adapter.setItems(data.playlist)
        // Scrolls the list by 30 pixels along x, animated, right after the new items are set.
        binding.horizontalList.smoothScrollBy(30, 0)
        binding.executePendingBindings()
    }
}

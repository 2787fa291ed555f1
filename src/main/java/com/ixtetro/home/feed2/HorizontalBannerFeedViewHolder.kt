/*
 * Hosts a horizontally paged banner list inside a feed row. The constructor attaches a page snap
 * helper, a spacing decoration and the shared view pool once. Each bind swaps in a fresh
 * HomeFeedAdapter wired to the same action listener, so taps on inner banners reach the outer
 * feed's handler.
 */
package com.ixtetro.home.feed2

import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.binding.HorizontalBannerFeedBinding
import com.ixtetro.home.decoration.SpacingItemDecoration
import com.ixtetro.home.feed.HomeFeedAdapter
import com.ixtetro.home.model.HorizontalBannerFeedViewItem
import com.ixtetro.utils.ColorUtils

class HorizontalBannerFeedViewHolder(
    private val binding: HorizontalBannerFeedBinding,
    private val recyclerViewPool: RecyclerView.RecycledViewPool
) : ActionViewHolder<HorizontalBannerFeedViewItem>(binding.root) {

    /**
     * This is set up here rather than in bind so that a recycled holder does not stack another
     * decoration or snap helper on the same list.
     */
    init {
        val snapHelperCard = androidx.recyclerview.widget.PagerSnapHelper()
        snapHelperCard.attachToRecyclerView(binding.homepageHorizontalBannerList)

        val typedValue = TypedValue()
        // Reads the dimen as a raw float, which dpToPx turns into pixels for the spacing
        // decoration.
        binding.root.context.resources.getValue(R.dimen.spacing_circle, typedValue, true)
        val spacing = ColorUtils.ConfigReader.dpToPx(typedValue.float).toInt()

        binding.homepageHorizontalBannerList.addItemDecoration(SpacingItemDecoration(spacing, snapHelperCard))
        binding.homepageHorizontalBannerList.setRecycledViewPool(recyclerViewPool)
    }

    override fun bind(data: HorizontalBannerFeedViewItem) {
        binding.item = data

        val adapter = HomeFeedAdapter(actionListener)
        adapter.appendItems(data.homeFeedItems)
        binding.homepageHorizontalBannerList.adapter = adapter
        binding.homepageHorizontalBannerList.isNestedScrollingEnabled = false

        binding.executePendingBindings()
        title = "horizontal_banner"
    }
}

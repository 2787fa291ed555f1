/*
 * Binds a horizontal carousel row. The spacing decoration is added once at construction. Each bind
 * installs a fresh HomeFeedAdapter over the item's feed items, joins the shared view pool, and
 * records a title and extras for the row.
 */
package com.ixtetro.home.feed2

import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.binding.HorizontalCarouselBinding
import com.ixtetro.home.decoration.SpacingItemDecoration2
import com.ixtetro.home.feed.HomeFeedAdapter
import com.ixtetro.home.model.HorizontalCarouselFeedViewItem
import com.ixtetro.utils.ColorUtils

class HorizontalCarouselFeedViewHolder(
    private val binding: HorizontalCarouselBinding,
    private val recyclerViewPool: RecyclerView.RecycledViewPool
) : ActionViewHolder<HorizontalCarouselFeedViewItem>(binding.root) {

    init {
        // This is added in init so that rebinding does not pile up duplicate 15dp gaps.
        binding.homepageHorizontalCardsList.addItemDecoration(
            SpacingItemDecoration2(ColorUtils.ConfigReader.dpToPx(15F).toInt())
        )
    }

    override fun bind(data: HorizontalCarouselFeedViewItem) {
        binding.item = data

        val adapter = HomeFeedAdapter(actionListener)
        adapter.appendItems(data.homeFeedItems)
        binding.homepageHorizontalCardsList.adapter = adapter
        binding.homepageHorizontalCardsList.isNestedScrollingEnabled = false
        binding.homepageHorizontalCardsList.setRecycledViewPool(recyclerViewPool)

        binding.executePendingBindings()
        title = data.id?.toString() ?: ""
        // A null id becomes -1 and a null itemType becomes an empty string, so the map never holds
        // nulls.
        extras = hashMapOf<String, Any>(
            "id" to (data.id ?: -1),
            "type" to (data.itemType ?: "")
        )
    }
}

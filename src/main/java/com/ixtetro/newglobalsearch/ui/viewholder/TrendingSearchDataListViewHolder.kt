/*
 * Binds a trending search group. It shades odd rows, shows the header image only when an image URL
 * is set, and fills a nested vertical list with the group's playlist. That list uses a new
 * TrendingSearchFeedAdapter sharing this holder's action listener.
 */
package com.ixtetro.newglobalsearch.ui.viewholder

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.binding.TrendingSearchBinding3
import com.ixtetro.newglobalsearch.model.TrendingSearchDataListViewItem
import com.ixtetro.newglobalsearch.ui.adapter.TrendingSearchFeedAdapter

class TrendingSearchDataListViewHolder(private val binding: TrendingSearchBinding3) :
        ActionViewHolder<TrendingSearchDataListViewItem>(binding.root) {

    override fun bind(data: TrendingSearchDataListViewItem) {
        binding.trendingItem = data

        // Example: positions 1 and 3 get the light blue color, while 0, 2 and any negative value
        // get white, so rows alternate.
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

        // Visibility is set in both branches, so a recycled holder never keeps the image state of
        // an earlier group.
        if (data.imageUrl != "") {
            binding.searchHeaderImage.visibility = View.VISIBLE
        } else {
            binding.searchHeaderImage.visibility = View.GONE
        }
        val adapter = TrendingSearchFeedAdapter(actionListener)
        binding.verticalList.adapter = adapter
        binding.verticalList.isNestedScrollingEnabled = false
        adapter.setItems(data.playlist)
        // Runs the pending data bindings now, so the views show this item's values as soon as bind
        // returns.
        binding.executePendingBindings()
    }
}

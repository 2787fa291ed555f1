/*
 * Binds a trending section shown as a grid: it shades odd positions, shows the header image only
 * when imageUrl is set, and fills a nested list with the section's playlist.
 */
package com.ixtetro.newglobalsearch.ui.viewholder

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.binding.TrendingSearchBinding
import com.ixtetro.newglobalsearch.model.TrendingSearchDataListViewItem
import com.ixtetro.newglobalsearch.ui.adapter.TrendingSearchFeedAdapter

class TrendingGridListViewHolder(private val binding: TrendingSearchBinding) :
    ActionViewHolder<TrendingSearchDataListViewItem>(binding.root) {
    override fun bind(data: TrendingSearchDataListViewItem) {
        binding.trendingItem = data
        // Position -1 and even positions get white and odd positions get blue; for example, 3 is
        // blue and 4 is white. The else branch must reset the color because a recycled view keeps
        // the last color it was given.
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
        // A new adapter is made on every bind and shares this holder's actionListener, so taps in
        // the nested grid reach the same listener.
        val adapter = TrendingSearchFeedAdapter(actionListener)
        binding.gridList.adapter = adapter
        binding.gridList.isNestedScrollingEnabled = false
        adapter.setItems(data.playlist)
        binding.executePendingBindings()
    }
}

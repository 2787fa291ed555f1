/*
 * Binds a horizontal card row by building a new HomeFeedAdapter from the item's homeFeedItems on
 * every bind. It passes the holder's action listener so that inner card actions reach the outer
 * feed.
 */
package com.ixtetro.home.feed2

import com.ixtetro.base.ActionViewHolder
import com.ixtetro.binding.HorizontalCardFeedItemBinding
import com.ixtetro.home.feed.HomeFeedAdapter
import com.ixtetro.home.model.HorizontalCardFeedViewItem

class HorizontalCardFeedViewHolder(private val binding: HorizontalCardFeedItemBinding) :
    ActionViewHolder<HorizontalCardFeedViewItem>(binding.root) {

    override fun bind(homeFeedModel: HorizontalCardFeedViewItem) {
        binding.item = homeFeedModel

        val adapter = HomeFeedAdapter(actionListener)
        adapter.appendItems(homeFeedModel.homeFeedItems)
        binding.homepageHorizontalCardsList.adapter = adapter
        // Keeps the inner list out of nested scrolling with the outer feed.
        binding.homepageHorizontalCardsList.isNestedScrollingEnabled = false

        binding.executePendingBindings()
    }
}

/*
 * Holds a feed row whose bind does nothing, so the row shows its inflated layout unchanged.
 */
package com.ixtetro.home.feed2

import android.view.View
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.home.model.FeedFragmentItem

class EmptyFeedViewHolder(private val view: View) : ActionViewHolder<FeedFragmentItem>(view) {
    override fun bind(data: FeedFragmentItem) {
    }
}

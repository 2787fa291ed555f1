/*
 * Shows a feed section header bound through data binding, with an optional view-all link; tapping
 * the link sends a ViewMoreClicked action carrying the item's viewMoreParams, dataType and title
 * to the holder's action listener.
 */
package com.ixtetro.home.feed2

import android.view.View
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.ViewMoreClicked
import com.ixtetro.binding.HeaderFeedViewItemBinding
import com.ixtetro.home.model.HeaderFeedViewItem

class HeaderFeedViewHolder(private val binding: HeaderFeedViewItemBinding) :
    ActionViewHolder<HeaderFeedViewItem>(binding.root), View.OnClickListener {

    override fun bind(data: HeaderFeedViewItem) {
        binding.item = data

        // Only a flag of exactly 0 hides the link; any other value shows it.
        if (data.viewAllFlag == 0) {
            binding.viewAllTextView.visibility = View.GONE
        } else {
            binding.viewAllTextView.visibility = View.VISIBLE
        }

        binding.executePendingBindings()
        binding.viewAllTextView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (binding.item == null) return
        dispatchAction(ViewMoreClicked(binding.item!!.viewMoreParams, binding.item!!.dataType, binding.item!!.title))
    }
}

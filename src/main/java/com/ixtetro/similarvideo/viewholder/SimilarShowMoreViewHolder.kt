/*
 * Shows a show-more row with the item's text and dispatches a CloseEvent when the row is tapped.
 */
package com.ixtetro.similarvideo.viewholder

import android.view.View
import android.widget.TextView
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.CloseEvent
import com.ixtetro.similarVideo.model.SimilarShowMoreViewItem

class SimilarShowMoreViewHolder(rootView: View) : ActionViewHolder<SimilarShowMoreViewItem>(rootView) {

    override fun bind(data: SimilarShowMoreViewItem) {
        itemView.findViewById<TextView>(R.id.tvShowMore).text = data.text
        // Each bind replaces the earlier click listener, so a recycled row keeps only one.
        itemView.setOnClickListener {
            dispatchAction(CloseEvent)
        }
    }
}

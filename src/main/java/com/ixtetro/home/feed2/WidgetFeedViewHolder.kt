/*
 * Adapts a widget manager holder to the feed by using its itemView as the root and delegating bind
 * to WidgetViewHolderFactory with the item's widget.
 */
package com.ixtetro.home.feed2

import com.ixtetro.base.ActionViewHolder
import com.ixtetro.home.model.FeedWidgetViewItem
import com.ixtetro.widgetmanager.WidgetViewHolderFactory
import com.ixtetro.widgetmanager.ui.WidgetViewHolder

class WidgetFeedViewHolder(private val widgetViewHolder: WidgetViewHolder) :
    ActionViewHolder<FeedWidgetViewItem>(widgetViewHolder.itemView) {

    override fun bind(data: FeedWidgetViewItem) {
        val boundHolder = WidgetViewHolderFactory.bindViewHolder(
            widgetViewHolder, data.widget
        )

        // The title is null when the factory returns no holder.
        title = boundHolder?.title
    }
}

/*
 * Lets a feed list host a widget-manager view holder, binding widget models through the shared
 * factory.
 */
package com.ixtetro.feed.view.widget

import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.ixtetro.feed.view.FeedViewHolders
import com.ixtetro.widgetmanager.WidgetViewHolderFactory
import com.ixtetro.widgetmanager.ui.WidgetViewHolder

class FeedWidgetViewHolder(
        private val widgetViewHolder: WidgetViewHolder
) : FeedViewHolders.ItemViewHolder(widgetViewHolder.itemView) {

    fun bind(data: WidgetEntityModel<*, *>) {
        val boundedViewHolder = WidgetViewHolderFactory.bindViewHolder(widgetViewHolder, data)
        // A null bind result sets title to null, clearing any earlier value.
        title = boundedViewHolder?.title
    }
}

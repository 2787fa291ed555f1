/*
 * Wraps a widget model so it can sit in the home feed.
 */
package com.ixtetro.home.model

import androidx.annotation.Keep
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

/**
 * When no view type is passed, it is the hash of the widget's type, so widgets with equal types
 * get equal view types.
 */
@Keep
data class FeedWidgetViewItem(
    val widget: WidgetEntityModel<*, *>,
    override val viewType: Int = widget.type.hashCode()
) : HomeFeedViewItem {

    companion object {
        const val type = "widget"
    }
}

/*
 * Wraps a single widget model so that it can sit in a home feed list as an item.
 */
package com.ixtetro.domain.homefeed.entites.model

import androidx.annotation.Keep
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

@Keep
data class HomeFeedWidgetEntity(
    val widget: WidgetEntityModel<WidgetData, WidgetAction>
) : HomeFeedItem {
    companion object {
        /**
         * Type string for this item kind, readable without an instance.
         */
        const val type = "widget"
    }
}

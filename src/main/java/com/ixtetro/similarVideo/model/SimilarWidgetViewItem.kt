/*
 * Wraps a generic widget model as a recycler row.
 */
package com.ixtetro.similarVideo.model

import androidx.annotation.Keep
import com.ixtetro.base.RecyclerViewItem
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

/**
 * Its view type defaults to the widget type's hash, so equal types share one view type.
 */
@Keep
data class SimilarWidgetViewItem(
        val widget: WidgetEntityModel<*, *>,
        override val viewType: Int = widget.type.hashCode()
) : RecyclerViewItem {
    companion object {
        const val type = "widget"
    }
}

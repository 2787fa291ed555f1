/*
 * Widget data with one optional string; @Keep stops code shrinking from removing it.
 */
package com.ixtetro.addtoplaylist

import androidx.annotation.Keep
import com.ixtetro.domain.common.entities.widgets.WidgetData

@Keep
data class HomePageAskDoubtWidgetData(
    val x: String? = null
) : WidgetData()

/*
 * Data class, kept from code shrinking, that wraps one nullable WidgetAction and compares by that
 * value.
 */
package com.ixtetro.EventBus

import androidx.annotation.Keep
import com.ixtetro.domain.common.entities.widgets.WidgetAction

@Keep
data class ButtonWidgetClickEvent(val widgetAction: WidgetAction?)

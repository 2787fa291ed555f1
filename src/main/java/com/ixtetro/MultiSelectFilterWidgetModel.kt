/*
 * Ties WidgetEntityModel to MultiSelectFilterWidgetData and WidgetAction, and adds no members of
 * its own.
 */
package com.ixtetro

import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

class MultiSelectFilterWidgetModel : WidgetEntityModel<MultiSelectFilterWidgetData, WidgetAction>()

/*
 * Specializes the widget entity model to multi-select filter V2 data and generic widget actions,
 * adding no members.
 */
package com.ixtetro.widgets

import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

class MultiSelectFilterWidgetEntityModel :
    WidgetEntityModel<MultiSelectFilterWidgetV2Data, WidgetAction>()

package com.ixtetro.course.widgets

import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

/**
 * Binds the IconHeaderWidgetData payload to the generic widget entity with plain widget actions.
 */
class IconHeaderWidgetModel : WidgetEntityModel<IconHeaderWidgetData, WidgetAction>()

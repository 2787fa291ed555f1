/*
 * Binds the generic widget entity model to MyPlanWidgetData and WidgetAction, adding nothing.
 */
package com.ixtetro.course.widgets

import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

class MyPlanWidgetModel : WidgetEntityModel<MyPlanWidgetData, WidgetAction>()

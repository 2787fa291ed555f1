/*
 * Binds WidgetEntityModel to FacultyListWidgetData as its data type and WidgetAction as its action
 * type.
 */
package com.ixtetro.course.widgets

import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

class FacultyListWidgetModel : WidgetEntityModel<FacultyListWidgetData, WidgetAction>()

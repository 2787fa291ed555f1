package com.ixtetro.course.widgets

import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

/**
 * Binds the CourseListWidgetData payload to the generic widget entity with plain widget actions.
 */
class CourseListWidgetModel : WidgetEntityModel<CourseListWidgetData, WidgetAction>()

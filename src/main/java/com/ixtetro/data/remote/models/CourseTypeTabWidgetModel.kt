/*
 * Pairs CourseTypeTabWidgetData with WidgetAction as WidgetEntityModel type arguments and adds no
 * members.
 */
package com.ixtetro.data.remote.models

import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

class CourseTypeTabWidgetModel : WidgetEntityModel<CourseTypeTabWidgetData, WidgetAction>()

/*
 * Action carrying CourseFilterTypeData in a var, so whoever receives it may replace it.
 */
package com.ixtetro.base

import com.ixtetro.data.remote.models.CourseFilterTypeData

class CourseFilterType(var data: CourseFilterTypeData) : BaseAction()

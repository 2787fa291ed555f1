/*
 * BaseAction with a nullable courseFilterType that only this class can assign.
 */
package com.ixtetro.base

import com.ixtetro.data.remote.models.CourseFilterTypeData

class CourseFilterHolder protected constructor() : BaseAction() {
    var courseFilterType: CourseFilterTypeData? = null
        private set
}

/*
 * Groups a course name with its list of mock tests.
 */
package com.ixtetro.libraryhome.mocktest.model

import androidx.annotation.Keep

/**
 * Kept through code shrinking so its members keep their names.
 */
@Keep
data class MockTestCourse(
    val course: String,
    val mockTestList: List<MockTestDetailsDataModel>
)

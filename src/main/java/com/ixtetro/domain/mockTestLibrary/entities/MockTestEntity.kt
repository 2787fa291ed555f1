package com.ixtetro.domain.mockTestLibrary.entities

import androidx.annotation.Keep

/** The mock tests of a course, as the library's mock test tab groups them. */
@Keep
data class MockTestEntity(
    val course: String,
    val mockTestList: List<MockTestDetailsEntity>
)

package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * API model of `v8/testseries/active_mock_test`: one course and its active mock tests.
 */
data class MockTestData(
    @field:SerializedName("course") val course: String? = null,
    @field:SerializedName("tests") val tests: List<TestDetails>? = null
)

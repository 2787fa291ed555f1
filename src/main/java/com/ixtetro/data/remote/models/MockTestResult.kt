package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * API model of `v8/testseries/{testsubscriptionId}/mockresult`: the score and one report row per
 * section.
 */
data class MockTestResult(
    @field:SerializedName("total_score") val totalScore: String? = null,
    @field:SerializedName("total_marks") val totalMarks: String? = null,
    @field:SerializedName("sections") val sections: List<MockTestSectionData>? = null
)

package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * The review of a submitted homework: its header, the student's result and each question's
 * solution.
 */
data class HomeWorkSolutionData(
    @field:SerializedName("header") val header: HomeWorkHeader? = null,
    @field:SerializedName("result") val result: String? = null,
    @field:SerializedName("solutions") val solutions: List<HomeWorkVideoSolution>? = null
)

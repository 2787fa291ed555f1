package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * API model: the fields that the app reads, by their JSON keys.
 */
data class MockTestSectionData(
    @field:SerializedName("question_skipped") val questionSkipped: String? = null,
    @field:SerializedName("question_correct") val questionCorrect: String? = null,
    @field:SerializedName("section_title") val sectionTitle: String? = null,
    @field:SerializedName("question_incorrect") val questionIncorrect: String? = null,
    @field:SerializedName("marked_scored_in_section") val markedScoredInSection: String? = null
)

/*
 * Gson model of the study plan response: a nullable list of chapters.
 */
package com.ixtetro.ui.topperStudyPlan

import com.google.gson.annotations.SerializedName

/**
 * API model of `v1/personalize/get-details`: the chapters of the study plan.
 */
data class StudyPlanData(
    @field:SerializedName("chapters") val chapters: List<Chapter>? = null
) {
    /**
     * Every parameter has a default, so Kotlin adds a no-arg constructor and fields missing from
     * the JSON keep these values: id 0, viewed 0, max viewed 1.
     */
    data class Chapter(
        @field:SerializedName("id") val id: Long = 0,
        @field:SerializedName("title") val title: String? = null,
        @field:SerializedName("chapter_name") val chapterName: String? = null,
        @field:SerializedName("subject") val subject: String? = null,
        @field:SerializedName("micro_concept_viewed") val microConceptViewed: Int = 0,
        @field:SerializedName("max_micro_concept_viewed") val maxMicroConceptViewed: Int = 1,
        @field:SerializedName("image_url") val imageUrl: String? = null
    )
}

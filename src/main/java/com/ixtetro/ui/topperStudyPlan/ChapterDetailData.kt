package com.ixtetro.ui.topperStudyPlan

import com.google.gson.annotations.SerializedName

/**
 * API model of `v1/personalize/get-chapter-details` and `get-next-book-chapter-details`.
 */
data class ChapterDetailData(
    @field:SerializedName("chapter_name") val chapterName: String? = null
)

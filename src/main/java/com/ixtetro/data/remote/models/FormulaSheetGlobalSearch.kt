package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * API model: the fields that the app reads, by their JSON keys.
 */
data class FormulaSheetGlobalSearch(
    @field:SerializedName("search_type") val searchType: String? = null,
    @field:SerializedName("formulas_list") val formulasList: List<Any>? = null,
    @field:SerializedName("topic_list") val topicList: List<Any>? = null,
    @field:SerializedName("chapter_list") val chapterList: List<Any>? = null,
    @field:SerializedName("global_search_id") val globalSearchId: String? = null,
    @field:SerializedName("global_search_subject_id") val globalSearchSubjectId: String? = null,
    @field:SerializedName("global_search_name") val globalSearchName: String? = null
)

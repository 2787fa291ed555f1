/*
 * Gson fills this from the search's JSON. The formula, topic and chapter lists share one row type,
 * so only the list that holds a row tells its kind, and a list whose key is absent stays null.
 */
package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * The answer of the formula-sheet search: the type searched and the formulas, topics and chapters
 * found.
 */
data class FormulaSheetGlobalSearch(
    @field:SerializedName("search_type") val searchType: String? = null,
    @field:SerializedName("formulas_list") val formulasList: List<FormulaSheetGlobalList>? = null,
    @field:SerializedName("topic_list") val topicList: List<FormulaSheetGlobalList>? = null,
    @field:SerializedName("chapter_list") val chapterList: List<FormulaSheetGlobalList>? = null
) {
    /**
     * One found item: its id, its subject's id and its name. Each stays null when the server
     * leaves its key out.
     */
    data class FormulaSheetGlobalList(
        @field:SerializedName("global_search_id") val globalSearchId: String? = null,
        @field:SerializedName("global_search_subject_id") val globalSearchSubjectId: String? = null,
        @field:SerializedName("global_search_name") val globalSearchName: String? = null
    )
}

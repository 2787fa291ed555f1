package com.ixtetro.search.store

/** The search in progress (its text, its id and how it was started), which every result event carries. */
class SearchEventTracker {

    var searchText: String = ""
    var searchId: String = ""
    var source: String = ""

    fun resultEventParams(resultId: String, resultType: String, position: Int): Map<String, Any> = mapOf(
        "search_id" to searchId,
        "search_text" to searchText,
        "source" to source,
        "result_id" to resultId,
        "result_type" to resultType,
        "position" to position
    )
}

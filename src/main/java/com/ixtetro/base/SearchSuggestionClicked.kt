/*
 * An action describing a clicked search suggestion, along with its full SearchSuggestionItem
 * model.
 */
package com.ixtetro.base

import com.ixtetro.newglobalsearch.model.SearchSuggestionItem

class SearchSuggestionClicked(
    val type: String,
    val suggestionData: String,
    val position: Int,
    val id: String,
    val version: String,
    val data: SearchSuggestionItem
) : BaseAction() {
    companion object
}

/*
 * Wraps the list of suggestions returned for one query.
 */
package com.ixtetro.domain.newglobalsearch.entities

import androidx.annotation.Keep

@Keep
data class SearchSuggestionsDataEntity(
        val suggestionsList: List<SearchSuggestionEntity>
)

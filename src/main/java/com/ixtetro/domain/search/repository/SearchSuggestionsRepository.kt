/*
 * Contract for looking up suggestions by query text as a Single entity, plus a Completable for
 * tracking suggestion events.
 */
package com.ixtetro.domain.search.repository

import com.ixtetro.domain.newglobalsearch.entities.SearchSuggestionsDataEntity
import io.reactivex.Completable
import io.reactivex.Single

interface SearchSuggestionsRepository {
    fun trackSuggestionsEvent(params: Map<String, Any>): Completable
    fun getSuggestions(
        searchQuery: String,
    ): Single<SearchSuggestionsDataEntity>
}

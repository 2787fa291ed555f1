/*
 * Fetches search suggestions by passing the typed text straight to
 * SearchSuggestionsRepository.getSuggestions.
 */
package com.ixtetro.domain.newglobalsearch.interactor

import com.ixtetro.domain.newglobalsearch.entities.SearchSuggestionsDataEntity
import com.ixtetro.domain.search.repository.SearchSuggestionsRepository
import io.reactivex.Single

/** The suggestions for the text typed so far. */
class GetGlobalSearchSuggestionsUseCase(private val repository: SearchSuggestionsRepository) {

    /**
     * Each text handed here makes one repository call; no debouncing happens at this level.
     */
    fun execute(searchQuery: String): Single<SearchSuggestionsDataEntity> = repository.getSuggestions(searchQuery)
}

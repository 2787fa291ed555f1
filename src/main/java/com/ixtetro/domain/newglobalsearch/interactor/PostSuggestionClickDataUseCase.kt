/*
 * Forwards a suggestion-click event's parameters unchanged to
 * SearchSuggestionsRepository.trackSuggestionsEvent.
 */
package com.ixtetro.domain.newglobalsearch.interactor

import com.ixtetro.domain.search.repository.SearchSuggestionsRepository
import io.reactivex.Completable

/** Reports a suggestion the student took. */
class PostSuggestionClickDataUseCase(private val repository: SearchSuggestionsRepository) {

    /**
     * Nothing is added to or checked in the map here.
     */
    fun execute(params: Map<String, Any>): Completable = repository.trackSuggestionsEvent(params)
}

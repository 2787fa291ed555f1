/*
 * Forwards a search event's parameters unchanged to SearchRepository.trackSearch, as a
 * Completable.
 */
package com.ixtetro.domain.newglobalsearch.interactor

import com.ixtetro.domain.search.repository.SearchRepository
import io.reactivex.Completable

/** Reports a search the student made. */
class PostUserSearchDataUseCase(private val repository: SearchRepository) {

    /**
     * Completes or fails as the repository's Completable does.
     */
    fun execute(params: Map<String, Any>): Completable = repository.trackSearch(params)
}

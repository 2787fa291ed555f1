package com.ixtetro.domain.newglobalsearch.interactor

import com.ixtetro.domain.search.repository.SearchRepository
import io.reactivex.Completable

/** Reports what the student did with a search's results (the result opened, with the search's id). */
class PostMongoEventUseCase(private val repository: SearchRepository) {

    fun execute(params: Map<String, Any>): Completable = repository.trackSearchResult(params)
}

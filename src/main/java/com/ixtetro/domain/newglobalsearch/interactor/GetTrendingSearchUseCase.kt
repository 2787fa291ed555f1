package com.ixtetro.domain.newglobalsearch.interactor

import com.ixtetro.domain.newglobalsearch.entities.TrendingSearchDataListEntity
import com.ixtetro.domain.search.repository.SearchRepository
import io.reactivex.Single

/** The blocks of the search landing page; [refresh] asks again instead of reusing the last answer. */
class GetTrendingSearchUseCase(private val repository: SearchRepository) {

    fun execute(refresh: Boolean): Single<List<TrendingSearchDataListEntity>> =
        repository.getTrendingSearches(refresh)
}

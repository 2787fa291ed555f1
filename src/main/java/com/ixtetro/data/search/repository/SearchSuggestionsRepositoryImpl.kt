package com.ixtetro.data.search.repository

import com.ixtetro.AppUtils
import com.ixtetro.data.search.api.InAppSearchService
import com.ixtetro.domain.newglobalsearch.entities.SearchSuggestionsDataEntity
import com.ixtetro.domain.search.repository.SearchSuggestionsRepository
import io.reactivex.Completable
import io.reactivex.Single

/** The suggestions for what the student has typed so far, and the tracking of a taken one. */
class SearchSuggestionsRepositoryImpl(private val service: InAppSearchService) : SearchSuggestionsRepository {

    override fun trackSuggestionsEvent(params: Map<String, Any>): Completable =
        service.trackSuggestionsEvent(AppUtils.toRequestBody(params))

    override fun getSuggestions(searchQuery: String): Single<SearchSuggestionsDataEntity> =
        service.getSearchSuggestions(AppUtils.toRequestBody(mapOf("text" to searchQuery))).map { it.data }
}

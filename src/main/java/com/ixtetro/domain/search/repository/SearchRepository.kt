/*
 * Contract for search data access: both tracking calls return a Completable, while result,
 * trending and suggestion lookups return a Single of domain entities. Implementations decide where
 * the data comes from.
 */
package com.ixtetro.domain.search.repository

import com.ixtetro.domain.newglobalsearch.entities.NewSearchDataEntity
import com.ixtetro.domain.newglobalsearch.entities.SearchSuggestionsDataEntity
import com.ixtetro.domain.newglobalsearch.entities.TrendingSearchDataListEntity
import io.reactivex.Completable
import io.reactivex.Single

interface SearchRepository {
    fun trackSearch(params: Map<String, Any>): Completable
    /**
     * The query and the corrected query are passed as separate strings; the maps carry extra
     * request fields, and only assortmentIds allows null values.
     */
    fun getSearchResults(
        searchQuery: String,
        correctQuery: String,
        isDefaultResult: HashMap<String, Any>,
        fromSearchVoice: Boolean,
        showIfAllEmpty: Boolean,
        fromSuggestions: String?,
        assortmentIds: HashMap<String, Any?>
    ): Single<NewSearchDataEntity>

    fun trackSearchResult(params: Map<String, Any>): Completable
    fun getTrendingSearches(refresh: Boolean): Single<List<TrendingSearchDataListEntity>>
    fun getSearchSuggestions(
        cameFromSearch: String,
        extraHashMap: HashMap<String, Any?>
    ): Single<SearchSuggestionsDataEntity>
}

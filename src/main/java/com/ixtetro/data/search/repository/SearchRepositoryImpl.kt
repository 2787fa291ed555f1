/*
 * Builds request bodies from the caller's arguments and sends them through the search service or
 * the suggestion service. It maps the responses into domain entities, using empty defaults for
 * missing fields. The trending cache is written only in doOnSuccess, so a failed fetch leaves the
 * previous list in place.
 */
package com.ixtetro.data.search.repository

import com.ixtetro.AppUtils
import com.ixtetro.data.search.api.InAppSearchMicroApiService
import com.ixtetro.data.search.api.InAppSearchService
import com.ixtetro.domain.newglobalsearch.entities.NewSearchDataEntity
import com.ixtetro.domain.newglobalsearch.entities.SearchSuggestionsDataEntity
import com.ixtetro.domain.newglobalsearch.entities.TrendingSearchDataListEntity
import com.ixtetro.domain.search.repository.SearchRepository
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The in-app search over its two services. The landing page's trending blocks are kept after the
 * first answer and handed out again unless a refresh is asked for.
 */
class SearchRepositoryImpl(
    private val searchService: InAppSearchMicroApiService,
    private val suggestionService: InAppSearchService
) : SearchRepository {

    /**
     * Stays null until the first successful trending fetch, and then holds the last list received.
     */
    private var trendingSearches: List<TrendingSearchDataListEntity>? = null

    override fun trackSearch(params: Map<String, Any>): Completable =
        searchService.trackSearch(AppUtils.toRequestBody(params))

    override fun getSearchResults(
        searchQuery: String,
        correctQuery: String,
        isDefaultResult: HashMap<String, Any>,
        fromSearchVoice: Boolean,
        showIfAllEmpty: Boolean,
        fromSuggestions: String?,
        assortmentIds: HashMap<String, Any?>
    ): Single<NewSearchDataEntity> {
        // Keys are the names the endpoint reads. isDefaultResult goes under "filters", and a null
        // fromSuggestions is put into the map as is.
        val body = hashMapOf<String, Any?>(
            "text" to searchQuery,
            "correct_query" to correctQuery,
            "filters" to isDefaultResult,
            "from_voice" to fromSearchVoice,
            "show_if_all_empty" to showIfAllEmpty,
            "from_suggestions" to fromSuggestions,
            "assortment_ids" to assortmentIds
        )
        return searchService.getSearchResults(AppUtils.toRequestBody(body)).map { response ->
            val data = response.data
            // A missing id, tab list or result list becomes empty, and a missing VIP flag becomes
            // false.
            NewSearchDataEntity(
                data.searchId.orEmpty(),
                data.tabs.orEmpty(),
                data.list.orEmpty(),
                data.isVipUser ?: false
            )
        }
    }

    override fun trackSearchResult(params: Map<String, Any>): Completable =
        searchService.trackSearchResult(AppUtils.toRequestBody(params))

    override fun getTrendingSearches(refresh: Boolean): Single<List<TrendingSearchDataListEntity>> {
        val kept = trendingSearches
        // Example: a first call with refresh false finds nothing kept and fetches. A second call
        // with refresh false returns the kept list without a request. A call with refresh true
        // fetches and, on success, replaces the kept list.
        if (!refresh && kept != null) {
            return Single.just(kept)
        }
        return searchService.getTrendingSearches().map { response ->
            response.data.map {
                // A block's missing header, image, type or playlist becomes empty.
                TrendingSearchDataListEntity(it.header.orEmpty(), it.imageUrl.orEmpty(), it.type.orEmpty(), it.playlist.orEmpty())
            }
        }.doOnSuccess { trendingSearches = it }
    }

    /**
     * The source entry and the caller's extra map are both handed to AppUtils.toRequestBody to
     * build the one body.
     */
    override fun getSearchSuggestions(
        cameFromSearch: String,
        extraHashMap: HashMap<String, Any?>
    ): Single<SearchSuggestionsDataEntity> =
        suggestionService.getSearchSuggestions(AppUtils.toRequestBody(mapOf("source" to cameFromSearch), extraHashMap))
            .map { it.data }
}

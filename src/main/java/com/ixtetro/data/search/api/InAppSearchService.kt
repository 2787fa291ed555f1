package com.ixtetro.data.search.api

import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.domain.newglobalsearch.entities.SearchSuggestionsDataEntity
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The suggestions shown while the student types, and the tracking of a taken suggestion. The paths
 * are named after the calls, in the style of SearchApi's.
 */
interface InAppSearchService : SearchSuggestionApi {

    @POST("v3/search/get-search-suggestions")
    fun getSearchSuggestions(@Body body: RequestBody): Single<ApiResponse<SearchSuggestionsDataEntity>>

    @POST("v3/search/track-suggestions-event")
    fun trackSuggestionsEvent(@Body body: RequestBody): Completable
}

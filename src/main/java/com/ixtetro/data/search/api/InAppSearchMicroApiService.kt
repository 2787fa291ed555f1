package com.ixtetro.data.search.api

import com.ixtetro.data.remote.models.ApiResponse
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The in-app search's calls: the landing page's trending blocks, the results of a search (its tabs
 * and the results of each) and the tracking of searches and of their results. The paths are named
 * after the calls, in the style of SearchApi's.
 */
interface InAppSearchMicroApiService : GlobalSearchApi {

    @GET("v3/search/get-trending-searches")
    fun getTrendingSearches(): Single<ApiResponse<List<ApiTrendingSearchBlock>>>

    @POST("v3/search/get-search-results")
    fun getSearchResults(@Body body: RequestBody): Single<ApiResponse<ApiSearchResults>>

    @POST("v3/search/track-search")
    fun trackSearch(@Body body: RequestBody): Completable

    @POST("v3/search/track-search-result")
    fun trackSearchResult(@Body body: RequestBody): Completable
}

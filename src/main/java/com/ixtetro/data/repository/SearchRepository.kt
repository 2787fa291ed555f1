/*
 * Passes search calls from SearchApi through unchanged. Popular searches and suggestions come back
 * as RxJava Single results, and last-played videos as a CallLiveData. Nothing is cached or
 * transformed here, so callers subscribe to or observe the API results directly.
 */
package com.ixtetro.data.repository

import com.ixtetro.data.network.CallLiveData
import com.ixtetro.data.api.SearchApi
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.InAppLastPlayedVideo
import io.reactivex.Single

class SearchRepository(
    private val searchService: SearchApi
) {

    fun getPopularSearches(): Single<ApiResponse<Map<String, List<String>>>> {
        return searchService.getSearchAnimation()
    }

    fun getLastPlayedVideos(): CallLiveData<ApiResponse<ArrayList<InAppLastPlayedVideo>>> {
        return searchService.getLastWatchedVideos()
    }

    fun getSearchSuggestions(): Single<ApiResponse<Map<String, List<String>>>> {
        return searchService.getDialogueHints()
    }

}

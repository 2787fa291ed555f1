/*
 * Reads search hints, search animation data and last watched videos. The hint and animation calls
 * both parse a map from a string key to a list of strings and return RxJava Singles, while the
 * video list comes back as CallLiveData.
 */
package com.ixtetro.data.api

import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.InAppLastPlayedVideo
import com.ixtetro.data.network.CallLiveData

import io.reactivex.Single

import java.util.ArrayList

import retrofit2.http.GET

interface SearchApi {
    @GET("v3/search/dialogue-hints")
    fun getDialogueHints(): Single<ApiResponse<Map<String, List<String>>>>

    @GET("v3/search/last-watch-video")
    fun getLastWatchedVideos(): CallLiveData<ApiResponse<ArrayList<InAppLastPlayedVideo>>>

    @GET("v3/search/get-animation")
    fun getSearchAnimation(): Single<ApiResponse<Map<String, List<String>>>>
}

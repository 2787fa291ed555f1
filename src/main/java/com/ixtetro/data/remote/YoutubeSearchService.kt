package com.ixtetro.data.remote

import com.ixtetro.data.newglobalsearch.model.YoutubeSearchApiData
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface YoutubeSearchService {

    /**
     * The YouTube Data API's search, under the base URL of this service's Retrofit
     * (AppModule.providePreferenceStore: https://www.googleapis.com/ unless a run points it elsewhere).
     */
    @GET("youtube/v3/search")
    fun searchYoutube(
        @Query("q") query: String,
        @Query("part") part: String,
        @Query("maxResults") maxResults: String,
        @Query("type") type: String,
        @Query("safeSearch") safeSearch: String,
        @Query("key") key: String
    ): Single<YoutubeSearchApiData>
}

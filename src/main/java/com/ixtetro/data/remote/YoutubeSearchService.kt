package com.ixtetro.data.remote

import com.ixtetro.data.newglobalsearch.model.YoutubeSearchApiData
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface YoutubeSearchService {

    /**
     * The absolute URL overrides the Retrofit base URL, so this call goes straight to the YouTube
     * Data API.
     */
    @GET("https://www.googleapis.com/youtube/v3/search")
    fun searchYoutube(
        @Query("q") query: String,
        @Query("part") part: String,
        @Query("maxResults") maxResults: String,
        @Query("type") type: String,
        @Query("safeSearch") safeSearch: String,
        @Query("key") key: String
    ): Single<YoutubeSearchApiData>
}

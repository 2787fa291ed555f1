/*
 * Lists playlists, creates them and adds questions to them through three host-rooted paths, whose
 * leading slash drops any base URL path prefix.
 */
package com.ixtetro.data.api

import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.Playlist
import com.ixtetro.data.network.CallLiveData

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface PlaylistApi {
    /**
     * Both POST calls return CallLiveData<Any>, with no ApiResponse wrapper or typed payload.
     */
    @POST("/v2/playlist/add-question")
    fun addQuestionToPlaylist(
        @Body requestBody: RequestBody
    ): CallLiveData<Any>

    @GET("/v2/playlist/get-list")
    fun getPlaylists(): CallLiveData<ApiResponse<ArrayList<Playlist>>>

    @POST("/v2/playlist/create")
    fun createPlaylist(
        @Body requestBody: RequestBody
    ): CallLiveData<Any>
}

/*
 * Retrofit declarations for listing, adding to and removing from the student's playlists.
 */
package com.ixtetro.data.playlist.service

import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.Playlist
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** Saves an answer to the student's playlists, or takes it out of one. */
interface AddToPlaylistService {

    /**
     * The student's playlists.
     */
    @GET("v2/playlist/get-list")
    fun getPlaylists(): Single<ApiResponse<List<Playlist>>>

    /**
     * The answer's data is read as Any, because the caller uses only success or failure.
     */
    @POST("v2/playlist/add-question")
    fun submitPlaylists(@Body body: RequestBody): Single<ApiResponse<Any>>

    /**
     * Completable, so the answer's body is thrown away and only success or error reaches the
     * caller.
     */
    @POST("v2/playlist/remove-question")
    fun removeFromPlaylist(@Body body: RequestBody): Completable
}

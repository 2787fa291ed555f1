/*
 * Retrofit declarations for library endpoints: a paged fetch of a named custom playlist inside an
 * ApiResponse envelope, and a feedback post that reports only completion or error.
 */
package com.ixtetro.data.library.remote

import com.ixtetro.data.common.model.ApiResponse
import com.ixtetro.data.library.model.ApiCustomPlaylistData
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LibraryApi {

    @GET("/v7/library/getcustomplaylist")
    fun getCustomPlaylist(
        @Query("page_no") pageNo: Int,
        @Query("playlist_name") playlistName: String
    ): Single<ApiResponse<ApiCustomPlaylistData>>

    /**
     * Without a leading slash, Retrofit resolves this path under the base URL's path, while the
     * playlist path above resolves from the host root.
     */
    @POST("v3/feedback/video-add")
    fun addVideoFeedback(@Body body: RequestBody): Completable
}

package com.ixtetro.data.newlibrary.api

import com.ixtetro.data.common.model.ApiResponse
import com.ixtetro.data.newlibrary.model.ApiLibraryItem
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The library home: the sections, books, exams and banners for a class. The ids of the installed
 * reading sources go along so that the answer only lists what the device can open.
 */
interface LibraryApiService {

    @GET("/v7/library/getAll")
    fun getLibraryHome(
        @Query("student_class") studentClass: Int,
        @Query("supported_media") supportedMedia: String
    ): Single<ApiResponse<List<ApiLibraryItem>>>

    /** One page of a playlist's items (its sub-playlists, books, chapters and pdfs). */
    @GET("/v7/library/getplaylist")
    fun getPlaylist(
        @Query("playlist_id") playlistId: String,
        @Query("page_no") page: Int,
        @Query("package_details_id") packageDetailsId: String
    ): Single<ApiResponse<List<ApiLibraryItem>>>
}

package com.ixtetro.data.resourcelisting.api

import com.ixtetro.data.common.model.ApiResponse
import com.ixtetro.data.resourcelisting.model.ApiResourceListing
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/** The resources of a last-level playlist, one page at a time. */
interface ApiDataSource {

    @GET("/v7/library/getresourcelisting")
    fun getResourceListing(
        @Query("playlist_id") playlistId: String,
        @Query("page_no") page: Int
    ): Single<ApiResponse<ApiResourceListing>>
}

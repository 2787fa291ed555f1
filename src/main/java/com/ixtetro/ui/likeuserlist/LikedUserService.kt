/*
 * Declares the Retrofit GET endpoint that lists the users who liked a feed entity, sending the
 * auth token as a header and both identifiers as path segments.
 */
package com.ixtetro.ui.likeuserlist

import com.ixtetro.data.remote.models.ApiResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface LikedUserService {
    @GET("/v2/feed/get-entity-likes/{feedId}/{feedType}")
    fun requestLikedUsers(@Header("x-auth-token") token: String, @Path("feedId") feedId: String, @Path("feedType") feedType: String): Single<ApiResponse<List<LikedUser>>>

}

/*
 * Reads app settings from the server, using the session counts passed as query parameters.
 */
package com.ixtetro.data.api

import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.domain.homefeed.interactor.ConfigData

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigApi {

    /**
     * A root-relative path, resolved from the host and ignoring any base URL path.
     */
    @GET("/v1/config/settings")
    fun getSettings(
        @Query("session_count") session_count: Int,
        @Query("post_purchase_session_count") postPurchaseSessionCount: Int
    ): Single<ApiResponse<ConfigData>>
}

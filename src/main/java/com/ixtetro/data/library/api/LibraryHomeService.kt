/*
 * Declares the Retrofit GET call that fetches the class list wrapped in the shared response
 * envelope.
 */
package com.ixtetro.data.library.api

import com.ixtetro.data.common.model.ApiResponse
import com.ixtetro.data.library.model.ApiClassListResponse

import io.reactivex.Single

import retrofit2.http.GET

interface LibraryHomeService {

    @GET("/v4/class/list")
    fun fetchClassList(): Single<ApiResponse<ApiClassListResponse>>
}

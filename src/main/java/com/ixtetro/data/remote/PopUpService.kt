/*
 * Declares the Retrofit GET call that returns homepage pop-up data inside a generic response
 * wrapper.
 */
package com.ixtetro.data.remote

import com.ixtetro.data.common.model.ApiResponse
import com.ixtetro.domain.common.entities.model.ApiPopUpData
import io.reactivex.Single
import retrofit2.http.GET

interface PopUpService {

    @GET("/v1/homepage/pop-up")
    fun getPopUpList(): Single<ApiResponse<ApiPopUpData>>

}

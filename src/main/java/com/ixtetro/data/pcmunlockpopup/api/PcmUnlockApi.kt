/*
 * Retrofit interface with one root-relative GET that returns the unlock info as a lazily
 * subscribed Single.
 */
package com.ixtetro.data.pcmunlockpopup.api

import com.ixtetro.data.common.model.ApiResponse
import com.ixtetro.data.pcmunlockpopup.model.ApiPCMUnlockData
import io.reactivex.Single
import retrofit2.http.GET

interface PcmUnlockApi {

    @GET("/v1/gamification/unlockinfo")
    fun getUnlockInfo(): Single<ApiResponse<ApiPCMUnlockData>>

}

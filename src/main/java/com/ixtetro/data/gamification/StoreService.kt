/*
 * Declares the Retrofit GETs for listing the redeem store and for redeeming one item. Neither path
 * has a leading slash, so both resolve relative to the base URL.
 */
package com.ixtetro.data.gamification

import com.ixtetro.data.common.model.ApiResponse
import com.ixtetro.data.store.model.ApiRedeemStoreItem
import com.ixtetro.data.store.model.ApiStore
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface StoreService {

    @GET("v2/gamification/redeemstore/")
    fun getStore(): Single<ApiResponse<ApiStore>>

    @GET("v2/gamification/{id}/redeem/")
    fun redeemStore(@Path("id") id: String): Single<ApiResponse<ApiRedeemStoreItem>>

}

/*
 * Declares the Retrofit GET for coin conversions. The path has no leading slash, so Retrofit
 * resolves it relative to the base URL.
 */
package com.ixtetro.data.gamification

import com.ixtetro.data.common.model.ApiResponse
import com.ixtetro.data.store.model.ApiConvertCoins
import io.reactivex.Single
import retrofit2.http.GET

interface ConvertCoinsService {

    @GET("v2/gamification/convertcoins/")
    fun getConvertCoins(): Single<ApiResponse<ApiConvertCoins>>
}

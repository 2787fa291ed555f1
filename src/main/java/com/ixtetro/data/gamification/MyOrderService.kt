/*
 * Declares the Retrofit GET for orders. The leading slash makes Retrofit resolve the path from the
 * host root.
 */
package com.ixtetro.data.gamification

import com.ixtetro.data.common.model.ApiResponse
import com.ixtetro.data.store.model.ApiMyOrderData
import io.reactivex.Single
import retrofit2.http.GET

interface MyOrderService {

    @GET("/v2/gamification/myorders")
    fun getMyOrders(): Single<ApiResponse<List<ApiMyOrderData>>>

}

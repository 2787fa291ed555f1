/*
 * Retrofit endpoint that fetches the points history as an ApiResponse holding a list of items,
 * delivered through an RxJava Single.
 */
package com.ixtetro.data.earnedpointshistory.service

import com.ixtetro.data.common.model.ApiResponse
import com.ixtetro.data.gamification.earnedPointsHistory.model.ApiEarnedPointsHistoryList
import io.reactivex.Single
import retrofit2.http.GET

interface EarnedPointsHistoryService {
    @GET("v2/gamification/pointshistory")
    fun getPointsHistory(): Single<ApiResponse<List<ApiEarnedPointsHistoryList>>>
}

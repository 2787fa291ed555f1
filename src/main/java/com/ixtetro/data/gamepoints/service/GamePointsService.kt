/*
 * Retrofit endpoint that returns the current game points and level data wrapped in ApiResponse, as
 * a Single.
 */
package com.ixtetro.data.gamepoints.service

import com.ixtetro.data.common.model.ApiResponse
import com.ixtetro.data.gamification.gamePoints.model.ApiGamePoints
import io.reactivex.Single
import retrofit2.http.GET

interface GamePointsService {
    @GET("/v2/gamification/points")
    fun getGamePoints(): Single<ApiResponse<ApiGamePoints>>
}

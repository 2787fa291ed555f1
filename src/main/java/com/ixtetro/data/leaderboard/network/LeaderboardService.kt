/*
 * Declares the Retrofit endpoint for the leaderboard, delivered as one RxJava Single emission
 * wrapped in ApiResponse.
 */
package com.ixtetro.data.leaderboard.network

import com.ixtetro.data.common.model.ApiResponse
import com.ixtetro.data.gamification.leaderboard.model.ApiLeaderboardData
import io.reactivex.Single
import retrofit2.http.GET

interface LeaderboardService {

    @GET("/v2/gamification/leaderboard")
    fun getLeaderboard() : Single<ApiResponse<ApiLeaderboardData>>

}

/*
 * Gson model holding both leaderboard lists of one answer, the all list and the daily list, each
 * made of ApiGameLeader rows.
 */
package com.ixtetro.data.gamification.leaderboard.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApiLeaderboardData(
        @SerializedName("all_leaderboard") val allLeaderboardData: List<ApiGameLeader>,
        @SerializedName("daily_leaderboard") val dailyLeaderboardData: List<ApiGameLeader>
)

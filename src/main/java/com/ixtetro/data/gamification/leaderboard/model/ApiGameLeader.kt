/*
 * Gson model of one leaderboard row: a student's rank, name, picture and points.
 */
package com.ixtetro.data.gamification.leaderboard.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * points arrives as a string, and isOwn is a number flag rather than a Boolean.
 */
@Keep
data class ApiGameLeader(
        @SerializedName("profile_image") val profileImage: String?,
        @SerializedName("rank") val rank: Int,
        @SerializedName("user_id") val userId: Int,
        @SerializedName("user_name") val userName: String,
        @SerializedName("points") val points: String,
        @SerializedName("is_own") val isOwn: Int
)

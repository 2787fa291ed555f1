/*
 * One record of the earned-points history as Gson parses it.
 */
package com.ixtetro.data.gamification.earnedPointsHistory.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection and bypasses Kotlin's null checks. A missing created_at therefore
 * leaves createdAt null despite its non-null type, and a missing xp, id or is_active reads as 0.
 */
@Keep
data class ApiEarnedPointsHistoryList(
    @SerializedName("is_active") val isActive: Int,
    @SerializedName("activity") val activity: String?,
    @SerializedName("refer_id") val referId: String?,
    @SerializedName("user_id") val userId: String?,
    @SerializedName("xp") val xp: Int,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("action") val action: String?,
    @SerializedName("id") val id: Int,
    @SerializedName("action_display") val actionDisplay: String?
)

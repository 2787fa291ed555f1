package com.ixtetro.data.gamification.gamePoints.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The student's game points as the points service sends them. */
@Keep
data class ApiGamePoints(
    @SerializedName("current_lvl_img") val currentLvlImg: String?,
    @SerializedName("current_lvl_points") val currentLvlPoints: Int,
    @SerializedName("heading") val heading: String?,
    @SerializedName("current_lvl") val currentLvl: Int,
    @SerializedName("action_config_data") val actionConfigData: List<ApiActionConfigDataItem>?,
    @SerializedName("next_current_img") val nextCurrentImg: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("daily_point") val dailyPoint: Int,
    @SerializedName("allpoints") val allpoints: Int,
    @SerializedName("view_level_info") val viewLevelInfo: List<ApiViewLevelInfoItem>?,
    @SerializedName("history_text") val historyText: String?,
    @SerializedName("next_lvl") val nextLvl: Int,
    @SerializedName("next_lvl_points") val nextLvlPoints: Int,
    @SerializedName("next_level_percentage") val nextLevelPercentage: Int
)

/** An action that earns points; action_page is the page a tap on it opens. */
@Keep
data class ApiActionConfigDataItem(
    @SerializedName("is_active") val isActive: Int,
    @SerializedName("xp") val xp: Int,
    @SerializedName("action") val action: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("id") val id: Int,
    @SerializedName("action_display") val actionDisplay: String?,
    @SerializedName("action_page") val actionPage: String?
)

/** One level: the points it needs and whether the student has reached it (1). */
@Keep
data class ApiViewLevelInfoItem(
    @SerializedName("is_achieved") val isAchieved: Int,
    @SerializedName("level") val level: Int,
    @SerializedName("xp") val xp: Int
)

package com.ixtetro.domain.gamification.earnedPointsHistory.entity

/** One entry of the earned points history: the action that earned the points, their number and when. */
data class EarnedPointsHistoryListEntity(
    val isActive: Int,
    val activity: String?,
    val referId: String?,
    val userId: String?,
    val xp: Int,
    val createdAt: String,
    val action: String?,
    val id: Int,
    val actionDisplay: String?
)

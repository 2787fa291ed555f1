package com.ixtetro.gamification.earnedPointsHistory.model

/** One entry of the earned points history: the action that earned the points, their number and when. */
data class EarnedPointsHistoryListDataModel(
    val isActive: Int,
    val activity: String?,
    val referId: String?,
    val userId: String?,
    val xp: Int,
    val action: String?,
    val createdAt: String,
    val id: Int,
    val actionDisplay: String?,
    override val layout: Int
) : EarnedPointsBaseFeedViewItem

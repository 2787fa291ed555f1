package com.ixtetro.gamification.gamepoints.model

/** One level in the level information list: the points it needs, whether it is reached, and whether it is the last. */
data class ViewLevelInfoItemDataModel(
    val isAchieved: Boolean,
    val lvl: Int,
    val xp: Int,
    val isLast: Boolean
)

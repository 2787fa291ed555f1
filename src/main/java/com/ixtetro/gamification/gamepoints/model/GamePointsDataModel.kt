package com.ixtetro.gamification.gamepoints.model

/**
 * The student's game points: the total, today's points, the current and the next level with the
 * points each needs, and the heading of the points screen.
 */
data class GamePointsDataModel(
    val points: Int = 0,
    val dailyPoint: Int = 0,
    val currentLvl: String? = null,
    val currentLvlPoints: Int = 0,
    val nextLvl: String? = null,
    val nextLvlPoints: Int = 0,
    val heading: String? = null
)

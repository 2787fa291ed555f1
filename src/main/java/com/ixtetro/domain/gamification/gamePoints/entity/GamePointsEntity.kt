package com.ixtetro.domain.gamification.gamePoints.entity

/** The student's game points: the levels, today's and all points, the actions that earn points. */
data class GamePointsEntity(
    val currentLvlImg: String?,
    val currentLvlPoints: Int,
    val heading: String?,
    val currentLvl: Int,
    val actionConfigData: List<ActionConfigDataItemEntity>?,
    val nextCurrentImg: String?,
    val title: String?,
    val dailyPoint: Int,
    val allpoints: Int,
    val viewLevelInfo: List<ViewLevelInfoItemEntity>?,
    val historyText: String?,
    val nextLvl: Int,
    val nextLvlPoints: Int,
    val nextLevelPercentage: Int
)

/** An action that earns points, and the page a tap on it opens. */
data class ActionConfigDataItemEntity(
    val isActive: Int,
    val xp: Int,
    val action: String?,
    val createdAt: String?,
    val id: Int,
    val actionDisplay: String?,
    val actionPage: String?
)

/** One level and the points it needs; isAchieved is 1 once the student has reached it. */
data class ViewLevelInfoItemEntity(
    val isAchieved: Int,
    val level: Int,
    val xp: Int
)

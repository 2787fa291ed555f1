/*
 * Converts the game points API model into its domain entity. map copies the level, point and text
 * fields unchanged and hands the two nested lists to private helpers that rebuild each item as its
 * entity type. No defaults are applied, so nulls carry through, and a null nested list stays null
 * rather than becoming empty.
 */
package com.ixtetro.data.gamepoints.mapper

import com.ixtetro.data.gamification.gamePoints.model.ApiActionConfigDataItem
import com.ixtetro.data.gamification.gamePoints.model.ApiGamePoints
import com.ixtetro.data.gamification.gamePoints.model.ApiViewLevelInfoItem
import com.ixtetro.domain.gamification.gamePoints.entity.ActionConfigDataItemEntity
import com.ixtetro.domain.gamification.gamePoints.entity.GamePointsEntity
import com.ixtetro.domain.gamification.gamePoints.entity.ViewLevelInfoItemEntity

class GamePointsMapper {

    /**
     * Keeps order and count. A null list returns null, and an empty list returns an empty list.
     */
    private fun mapActionConfigData(list: List<ApiActionConfigDataItem>?): List<ActionConfigDataItemEntity>? {
        return list?.map {
            ActionConfigDataItemEntity(
                isActive = it.isActive,
                xp = it.xp,
                action = it.action,
                createdAt = it.createdAt,
                id = it.id,
                actionDisplay = it.actionDisplay,
                actionPage = it.actionPage
            )
        }
    }

    /**
     * Follows the same null rule as mapActionConfigData; each item keeps only its achieved flag,
     * level and xp.
     */
    private fun mapViewLevelInfo(list: List<ApiViewLevelInfoItem>?): List<ViewLevelInfoItemEntity>? {
        return list?.map {
            ViewLevelInfoItemEntity(
                isAchieved = it.isAchieved,
                level = it.level,
                xp = it.xp
            )
        }
    }

    fun map(srcObject: ApiGamePoints): GamePointsEntity {
        return srcObject.run {
            GamePointsEntity(
                currentLvlImg = currentLvlImg,
                currentLvlPoints = currentLvlPoints,
                heading = heading,
                currentLvl = currentLvl,
                actionConfigData = mapActionConfigData(actionConfigData),
                nextCurrentImg = nextCurrentImg,
                title = title,
                dailyPoint = dailyPoint,
                allpoints = allpoints,
                viewLevelInfo = mapViewLevelInfo(viewLevelInfo),
                historyText = historyText,
                nextLvl = nextLvl,
                nextLvlPoints = nextLvlPoints,
                nextLevelPercentage = nextLevelPercentage
            )

        }
    }
}

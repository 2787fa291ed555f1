/*
 * Turns a list of points-history API items into domain entities one to one, keeping their order
 * and copying each field unchanged with no defaults.
 */
package com.ixtetro.data.earnedpointshistory.mapper

import com.ixtetro.data.gamification.earnedPointsHistory.model.ApiEarnedPointsHistoryList
import com.ixtetro.domain.gamification.earnedPointsHistory.entity.EarnedPointsHistoryListEntity

class EarnedPointsHistoryMapper {

    fun map(srcObject: List<ApiEarnedPointsHistoryList>): List<EarnedPointsHistoryListEntity> {
        // An empty input list gives an empty result, and nulls inside items pass through as they
        // are.
        return srcObject.map {
            EarnedPointsHistoryListEntity(
                isActive = it.isActive,
                activity = it.activity,
                referId = it.referId,
                userId = it.userId,
                xp = it.xp,
                createdAt = it.createdAt,
                action = it.action,
                id = it.id,
                actionDisplay = it.actionDisplay
            )
        }
    }
}

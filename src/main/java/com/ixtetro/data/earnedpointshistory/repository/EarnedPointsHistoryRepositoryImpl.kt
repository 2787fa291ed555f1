/*
 * Implements the domain points-history repository by calling the service and running the
 * response's data list through the mapper inside the Single, so callers get entities and any
 * network or parsing error arrives as the Single's error.
 */
package com.ixtetro.data.earnedpointshistory.repository

import com.ixtetro.data.earnedpointshistory.mapper.EarnedPointsHistoryMapper
import com.ixtetro.data.earnedpointshistory.service.EarnedPointsHistoryService
import com.ixtetro.domain.gamification.earnedPointsHistory.entity.EarnedPointsHistoryListEntity
import com.ixtetro.domain.gamification.earnedPointsHistory.repository.EarnedPointsHistoryRepository
import io.reactivex.Single

class EarnedPointsHistoryRepositoryImpl(
    private val earnedPointsHistoryService: EarnedPointsHistoryService,
    private val earnedPointsHistoryEntityMapper: EarnedPointsHistoryMapper
) : EarnedPointsHistoryRepository {

    /**
     * Nothing is fetched until the returned Single is subscribed.
     */
    override fun getEarnedPointsHistory(): Single<List<EarnedPointsHistoryListEntity>> {
        return earnedPointsHistoryService.getPointsHistory().map {
            earnedPointsHistoryEntityMapper.map(
                it.data
            )
        }
    }
}

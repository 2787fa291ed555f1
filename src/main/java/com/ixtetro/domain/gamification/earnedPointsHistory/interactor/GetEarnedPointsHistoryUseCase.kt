/*
 * Use case that returns the earned-points history list by delegating directly to the repository.
 * The Unit parameter is unused, and no filtering or sorting happens here.
 */
package com.ixtetro.domain.gamification.earnedPointsHistory.interactor

import com.ixtetro.domain.gamification.earnedPointsHistory.entity.EarnedPointsHistoryListEntity
import com.ixtetro.domain.gamification.earnedPointsHistory.repository.EarnedPointsHistoryRepository
import io.reactivex.Single

class GetEarnedPointsHistoryUseCase(private val earnedPointsHistoryRepository: EarnedPointsHistoryRepository) {
    fun execute(param: Unit): Single<List<EarnedPointsHistoryListEntity>> {
        return earnedPointsHistoryRepository.getEarnedPointsHistory()
    }
}

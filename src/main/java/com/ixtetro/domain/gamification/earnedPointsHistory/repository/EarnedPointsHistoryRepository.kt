/*
 * Contract for loading the earned-points history as one list delivered through an RxJava Single.
 */
package com.ixtetro.domain.gamification.earnedPointsHistory.repository

import com.ixtetro.domain.gamification.earnedPointsHistory.entity.EarnedPointsHistoryListEntity
import io.reactivex.Single

interface EarnedPointsHistoryRepository {

    fun getEarnedPointsHistory(): Single<List<EarnedPointsHistoryListEntity>>

}

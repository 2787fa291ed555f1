/*
 * Exposes the earned-points history Retrofit service through a static companion factory.
 */
package com.ixtetro.di.service.retrofit

import com.ixtetro.data.earnedpointshistory.service.EarnedPointsHistoryService
import com.ixtetro.di.module.BaseActivity2
import com.ixtetro.gamification.earnedPointsHistory.ui.EarnedPointsHistoryActivity
import retrofit2.Retrofit

abstract class EarnedPointsHistoryProvider : BaseActivity2<EarnedPointsHistoryActivity>() {

    companion object {
        @JvmStatic
        fun provideService(retrofit: Retrofit): EarnedPointsHistoryService {
            return retrofit.create(EarnedPointsHistoryService::class.java)
        }
    }
}

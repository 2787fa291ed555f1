/*
 * Wraps the reward and attendance endpoints in cold Kotlin flows, each emitting a single
 * ApiResponse when collected. Some flows also write to local storage before emitting. Fetching
 * reward details updates coins through the preferences object and stores the current day.
 * Auto-marking attendance stores the returned day and increments an unscratched card counter.
 * Nothing runs until a collector subscribes, and every collection repeats both the network call
 * and these writes.
 */
package com.ixtetro.data.repository

import androidx.core.content.edit
import com.ixtetro.AppUtils
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.data.api.RalrelorApi
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.reward.MarkAttendanceModel
import com.ixtetro.data.remote.models.reward.RewardDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RewardRepository(
        private val networkService: RalrelorApi,
        private val userPreference: AppPreferences
) {
    fun getManualDailyAttendancePopup(
    ): Flow<ApiResponse<MarkAttendanceModel>> =
            flow {
                emit(networkService.getAttendance())
            }

    fun getRewardDetails(
    ): Flow<ApiResponse<RewardDetails>> =
            flow {
                val response = networkService.getRewardDetails()
                // Both writes finish before emit, so a collector reading preferences after it
                // receives the response sees the stored values.
                userPreference.setCoins(response.data.currentLevel)
                AppUtils.getSharedPreferences().edit { putInt("reward_current_day", response.data.lastMarkedAttendance) }
                emit(response)
            }

    fun markAutoDailyAttendance(
    ): Flow<ApiResponse<MarkAttendanceModel>> =
            flow {
                val response = networkService.markAttendance()
                // Each collection re-runs markAttendance and adds to the counter again, so
                // collecting twice adds twice. A missing key starts the count at 0.
                AppUtils.getSharedPreferences().edit { putInt("reward_current_day", response.data.day) }
                AppUtils.getSharedPreferences().edit {
                    putInt("unscratched_card_count",
                            AppUtils.getSharedPreferences().getInt("unscratched_card_count", 0)
                                    + AppUtils.boolToInt(response.data.isRewardPresent))
                }
                emit(response)
            }

    fun markRewardScratched(
            actionType: Int
    ): Flow<ApiResponse<Unit>> =
            flow {
                val response = networkService.scratchReward(actionType)
                emit(response)
            }

    fun subscribeRewardNotification(subscribe: Boolean): Flow<ApiResponse<Unit>> =
            flow {
                // The preference is written before the request, so it keeps the new value even if
                // subscribeReward throws.
                userPreference.setOnboarded(subscribe)
                val action = AppUtils.boolToInt(subscribe)
                emit(networkService.subscribeReward(action))
            }

}

/*
 * Fetches doubt-feed data as cold flows, each emitting a single ApiResponse when collected.
 * Detailed feeds can come from an in-memory map keyed by topic id, which callers fill through
 * cacheDoubtFeed; the fetch path never writes to it. The status fetch also stores feed
 * availability in preferences before emitting.
 */
package com.ixtetro.data.repository

import com.ixtetro.data.api.RalrelorApi
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.doubtfeed.DoubtFeed
import com.ixtetro.data.remote.models.doubtfeed.DoubtFeedDailyGoalTaskCompletedPopupData
import com.ixtetro.data.remote.models.doubtfeed.DoubtFeedProgress
import com.ixtetro.data.remote.models.doubtfeed.DoubtFeedStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DoubtFeedRepository(private val networkService: RalrelorApi,
                          private val userPreference: AppPreferences) {

    // Doubt feed responses cached by topic id
    private val doubtFeedCache = androidx.collection.ArrayMap<String, ApiResponse<DoubtFeed>>()

    /**
     * Overwrites any earlier response for the same topic; entries are never removed here.
     */
    fun cacheDoubtFeed(topicId: String, apiResponse: ApiResponse<DoubtFeed>) {
        doubtFeedCache[topicId] = apiResponse
    }

    fun getDoubtFeed(topicId: String): Flow<ApiResponse<DoubtFeed>> = flow {
        // Checked when the flow is collected, not when it is built, so a response cached in
        // between is still used.
        if (doubtFeedCache.containsKey(topicId)) {
            emit(doubtFeedCache[topicId]!!)
        } else {
            emit(networkService.getDoubtFeedDetails(topicId))
        }
    }

    fun getDoubtFeedProgress(topicId: String): Flow<ApiResponse<DoubtFeedProgress>> = flow {
        emit(networkService.getDoubtFeedProgress(topicId))
    }

    fun getDoubtFeedStatus(): Flow<ApiResponse<DoubtFeedStatus>> = flow {
        val response = networkService.getDoubtFeedStatus()
        // If the network call throws, the preference is not updated and nothing is emitted.
        userPreference.setDoubtFeedAvailable(response.data.isDoubtFeedAvailable)
        emit(response)
    }

    fun submitDoubtCompletion(doubtId: Int): Flow<ApiResponse<DoubtFeedDailyGoalTaskCompletedPopupData>> = flow {
        emit(networkService.submitDoubtCompletion(doubtId))
    }
}

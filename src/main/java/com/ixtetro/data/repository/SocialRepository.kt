/*
 * Exposes social features (ban and unban status, followers, following, reporting and suggested
 * users) by delegating to socialService. Most methods return the service's Single or CallLiveData
 * directly. getUsersToFollow is the one method that wraps its result in a Flow.
 */
package com.ixtetro.data.repository

import com.ixtetro.data.network.CallLiveData
import com.ixtetro.data.api.SocialApi
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.ProfileData
import com.ixtetro.data.remote.models.feed.ApiFollowerWidgetItems
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SocialRepository(
    private val socialService: SocialApi
) {

    /**
     * Returns the ban status; every method here only forwards to socialService.
     */
    fun getBanStatus(): Single<ApiResponse<Any>> {
        return socialService.getBanStatus()
    }

    /**
     * The arguments change order on the way: callers pass page first, and the service receives
     * userId first.
     */
    fun getFollowers(page: Int, userId: String): CallLiveData<ApiResponse<List<ProfileData>>> {
        return socialService.getFollowers(userId, page)
    }

    /**
     * Swaps page and userId in the same way as getFollowers.
     */
    fun getFollowing(page: Int, userId: String): CallLiveData<ApiResponse<List<ProfileData>>> {
        return socialService.getFollowing(userId, page)
    }

    /**
     * Requests the unban request status for userId.
     */
    fun getUnbanRequestStatus(userId: String): Single<ApiResponse<Any>> {
        return socialService.getUnbanRequestStatus(userId)
    }

    /**
     * The flow is cold: getMostPopularStudents runs each time the flow is collected and its one
     * value is emitted, and any exception it throws reaches the collector.
     */
    suspend fun getUsersToFollow(): Flow<ApiResponse<ApiFollowerWidgetItems>> {
        return flow { emit(socialService.getMostPopularStudents()) }
    }

    fun removeFollower(followerUserId: String): Single<ApiResponse<Any>> {
        return socialService.removeFollower(followerUserId)
    }

    /**
     * Forwards to reportUser on the service.
     */
    fun reportUser(userId: String): Single<ApiResponse<Any>> {
        return socialService.reportUser(userId)
    }

    fun sendUnbanRequest(userId: String): Single<ApiResponse<Any>> {
        return socialService.sendUnbanRequest(userId)
    }

    fun getReportStatus(userId: String): Single<ApiResponse<Any>> {
        return socialService.getReportStatus(userId)
    }
}

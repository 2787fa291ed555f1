/*
 * Declares the social calls for follower and following lists, popular students, user reports,
 * follower removal, and ban or unban status. Most take the target user id as a URL-encoded path
 * segment and return an untyped ApiResponse<Any> through a Single.
 */
package com.ixtetro.data.api

import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.ProfileData
import com.ixtetro.data.remote.models.feed.ApiFollowerWidgetItems
import com.ixtetro.data.network.CallLiveData

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SocialApi {

    @GET("v1/unban/getUnBanRequestStatus/{user_id}")
    fun getUnbanRequestStatus(@Path("user_id") targetUserId: String): Single<ApiResponse<Any>>

    @GET("v1/social/most_popular_students")
    suspend fun getMostPopularStudents(): ApiResponse<ApiFollowerWidgetItems>


    /**
     * PUT on the unban path whose status getUnbanRequestStatus reads with GET.
     */
    @PUT("v1/unban/sendUnBanRequest/{user_id}")
    fun sendUnbanRequest(@Path("user_id") targetUserId: String): Single<ApiResponse<Any>>

    @GET("v1/ban/status")
    fun getBanStatus(): Single<ApiResponse<Any>>

    /**
     * Removal is done with a GET, so the request carries no body.
     */
    @GET("v1/social/{user_id}/remove_follower")
    fun removeFollower(@Path("user_id") targetUserId: String): Single<ApiResponse<Any>>


    @POST("v1/social/{user_id}/report")
    fun reportUser(@Path("user_id") targetUserId: String): Single<ApiResponse<Any>>


    /**
     * Paged by page number, with the same user id and page parameters that getFollowers sends on
     * the followers path.
     */
    @GET("v1/social/{user_id}/following")
    fun getFollowing(
            @Path("user_id") userId: String,
            @Query("page") page: Int
    ): CallLiveData<ApiResponse<List<ProfileData>>>


    @GET("v1/social/{user_id}/followers")
    fun getFollowers(
            @Path("user_id") userId: String,
            @Query("page") page: Int
    ): CallLiveData<ApiResponse<List<ProfileData>>>

    @GET("v1/social/{user_id}/report_status")
    fun getReportStatus(@Path("user_id") targetUserId: String): Single<ApiResponse<Any>>
}

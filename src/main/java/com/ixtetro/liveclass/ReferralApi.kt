/*
 * Declares the Retrofit endpoints for fetching referral details and posting a feed message; both
 * are suspend calls that return the server's ApiResponse envelope.
 */
package com.ixtetro.liveclass

import com.ixtetro.ReferralData
import com.ixtetro.ShareFeedData
import com.ixtetro.data.remote.models.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ReferralApi {

    /**
     * The three query values are sent exactly as the caller passes them.
     */
    @GET("/v1/course/referral-info")
    suspend fun getReferralInfo(
        @Query("type") type: String,
        @Query("assortment_type") assortmentType: String,
        @Query("assortment_id") assortmentId: String
    ): ApiResponse<ReferralData>

    /**
     * The body arrives pre-encoded; ReferralViewModel.postFeed builds it from a map.
     */
    @POST("/v1/tesla/post-feed")
    suspend fun postFeed(
        @Body requestBody: RequestBody
    ): ApiResponse<ShareFeedData>
}

/*
 * Wraps the referral service calls in cold flows, each emitting one response every time it is
 * collected.
 */
package com.ixtetro.liveclass

import com.ixtetro.ReferralData
import com.ixtetro.ShareFeedData
import com.ixtetro.data.remote.models.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

class ReferralRepository(val referralService: ReferralApi) {

    fun getReferralData(
        studentId: String,
        campaign: String,
        source: String
    ): Flow<ApiResponse<ReferralData>> = flow {
        // Each collection makes one service call and emits its single response. Nothing here
        // catches errors from the call, so they reach the collector.
        emit(referralService.getReferralInfo(type = studentId, assortmentType = campaign, assortmentId = source))
    }

    /** The referral info under the names the referral page asks by; a missing value goes out empty. */
    fun getReferralInfo(type: String?, assortmentType: String?, assortmentId: String?) =
        getReferralData(type.orEmpty(), assortmentType.orEmpty(), assortmentId.orEmpty())

    /**
     * Follows the same one-shot pattern, sending the request body as given.
     */
    fun postFeed(reqBody: RequestBody): Flow<ApiResponse<ShareFeedData>> = flow {
        emit(referralService.postFeed(reqBody))
    }

}

/*
 * Reads story pages from AppApi in two ways: popular stories as an Rx Single, or stories of a
 * given type as CallLiveData.
 */
package com.ixtetro.data.repository

import com.ixtetro.data.api.AppApi
import com.ixtetro.data.network.CallLiveData
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.userstatus.StatusApiResponse
import io.reactivex.Single

class StatusRepository(private val microService: AppApi) {

    /**
     * typePage and offsetCursor are passed to getPopularStories unchanged.
     */
    fun getStatus(
            typePage: Int, offsetCursor: String
    ): Single<ApiResponse<StatusApiResponse>> = microService.getPopularStories(typePage, offsetCursor)

    fun getStatusByType(typePage: Int, type: String, offsetCursor: String
    ): CallLiveData<ApiResponse<StatusApiResponse>> = microService.getStories(typePage, type, offsetCursor)


}

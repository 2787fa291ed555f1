/*
 * Fetches pending notification events in one GET, parsed as a list of AppEvents inside ApiResponse
 * and returned as CallLiveData.
 */
package com.ixtetro.data.api

import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.AppEvents
import com.ixtetro.data.network.CallLiveData

import java.util.ArrayList

import retrofit2.http.GET

interface PendingNotificationApi {
    @GET("v2/notification/get-pending")
    fun getPendingEvents(): CallLiveData<ApiResponse<ArrayList<AppEvents>>>
}

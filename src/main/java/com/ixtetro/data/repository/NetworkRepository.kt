/*
 * Sends a prepared request body to the viewOnboarding endpoint and returns the Retrofit Call,
 * which the caller must execute or enqueue.
 */
package com.ixtetro.data.repository

import com.ixtetro.data.api.RalrelorApi
import com.ixtetro.data.remote.models.ApiResponse
import okhttp3.RequestBody
import retrofit2.Call

class NetworkRepository(
    private val networkService: RalrelorApi
) {

    fun submit(params: RequestBody): Call<ApiResponse<Any>> {
        return networkService.viewOnboarding(params)
    }

}

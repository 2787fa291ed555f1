/*
 * Declares the camera guide GET, whose payload stays untyped as Any inside ApiResponse.
 */
package com.ixtetro.data.api

import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.network.CallLiveData

import retrofit2.http.GET

interface CameraGuideApi {
    @GET("v2/settings/get-camera-guide")
    fun getCameraGuide(): CallLiveData<ApiResponse<Any>>
}

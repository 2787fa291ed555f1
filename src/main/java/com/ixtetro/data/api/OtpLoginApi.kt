/*
 * Posts caller-built request bodies to the student login and verify endpoints, parsing the first
 * into GetOTP and the second into VerifyOTP, both inside ApiResponse.
 */
package com.ixtetro.data.api

import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.GetOTP
import com.ixtetro.data.remote.models.VerifyOTP
import com.ixtetro.data.network.CallLiveData

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface OtpLoginApi {
    @POST("v4/student/verify")
    fun verifyOtp(@Body requestBody: RequestBody): CallLiveData<ApiResponse<VerifyOTP>>

    @POST("v4/student/login")
    fun requestOtp(@Body requestBody: RequestBody): CallLiveData<ApiResponse<GetOTP>>
}

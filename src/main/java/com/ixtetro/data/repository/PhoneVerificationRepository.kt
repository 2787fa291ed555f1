/*
 * Passes prebuilt request bodies to the OTP service, first to request a one-time code and then to
 * verify it, and returns each service call's wrapper as is without adding logic.
 */
package com.ixtetro.data.repository

import com.ixtetro.data.api.OtpLoginApi
import com.ixtetro.data.network.CallLiveData
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.GetOTP
import com.ixtetro.data.remote.models.VerifyOTP
import okhttp3.RequestBody

class PhoneVerificationRepository(private val phoneVerificationService: OtpLoginApi) {

    fun getOtp(params: RequestBody): CallLiveData<ApiResponse<GetOTP>> {
        return phoneVerificationService.requestOtp(params)
    }

    fun verifyOtp(params: RequestBody): CallLiveData<ApiResponse<VerifyOTP>> {
        return phoneVerificationService.verifyOtp(params)
    }
}

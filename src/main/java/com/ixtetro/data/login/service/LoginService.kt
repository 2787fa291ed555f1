package com.ixtetro.data.login.service

import com.ixtetro.data.login.model.ApiGetOtp
import com.ixtetro.data.login.model.ApiLoginPin
import com.ixtetro.data.login.model.ApiVerifyUser
import com.ixtetro.data.onboarding.model.ApiOnBoardingStatus
import com.ixtetro.data.remote.models.ApiResponse
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Student login endpoints. Every verify variant (OTP, PIN, Firebase, Truecaller, WhatsApp) posts to
 * the same verify path; the body's keys tell the server which proof it carries.
 */
interface LoginService {

    @POST("v4/student/login")
    fun requestOtp(@Body requestBody: RequestBody): Single<ApiResponse<ApiGetOtp>>

    @POST("v4/student/verify")
    fun verify(@Body requestBody: RequestBody): Single<ApiResponse<ApiVerifyUser>>

    @POST("v4/student/set-pin")
    fun setLoginPin(@Body requestBody: RequestBody): Single<ApiResponse<ApiLoginPin>>

    @GET("v4/student/get-profile")
    fun getProfile(): Single<ApiResponse<HashMap<String, String>>>

    @POST("v4/student/update-gcm")
    fun updateGcmToken(@Body requestBody: RequestBody): Completable

    @GET("v4/student/onboarding-status")
    fun getOnBoardingStatus(): Single<ApiResponse<ApiOnBoardingStatus>>
}

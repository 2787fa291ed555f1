/*
 * Retrofit declarations of the onboarding calls; all of them answer as Singles wrapped in
 * ApiResponse.
 */
package com.ixtetro.data.onboarding.service

import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.onboarding.model.ApiOnBoarding
import com.ixtetro.data.onboarding.model.ApiOnBoardingStatus
import com.ixtetro.data.onboarding.model.ApiOnBoardingSteps
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Onboarding endpoints: the one-screen-at-a-time flow (get/post onboarding), the steps flow
 * (get/post onboarding steps) and the student's status.
 */
interface OnBoardingService {

    /**
     * Same path and answer as getOnBoardingStatus; the two methods differ only in name.
     */
    @GET("v4/student/onboarding-status")
    fun getClassAndLanguage(): Single<ApiResponse<ApiOnBoardingStatus>>

    @GET("v4/student/onboarding-status")
    fun getOnBoardingStatus(): Single<ApiResponse<ApiOnBoardingStatus>>

    /**
     * pageId goes as type and variantId as code. Retrofit leaves out a query whose value is null.
     */
    @GET("v4/student/onboarding")
    fun getOnBoarding(
        @Query("type") pageId: String?,
        @Query("code") variantId: String?
    ): Single<ApiResponse<ApiOnBoarding>>

    /**
     * The caller builds the whole request body; the answer is the next screen.
     */
    @POST("v4/student/onboarding")
    fun postOnBoarding(@Body requestBody: RequestBody): Single<ApiResponse<ApiOnBoarding>>

    /**
     * step and locale are always sent, while type and code are left out when null.
     */
    @GET("v4/student/onboarding-steps")
    fun getOnBoardingSteps(
        @Query("type") pageId: String?,
        @Query("code") variantId: String?,
        @Query("step") stepCount: Int,
        @Query("locale") languageCode: String
    ): Single<ApiResponse<ApiOnBoardingSteps>>

    /**
     * The caller builds the body; the answer is the next set of steps.
     */
    @POST("v4/student/onboarding-steps")
    fun postOnBoardingStep(@Body requestBody: RequestBody): Single<ApiResponse<ApiOnBoardingSteps>>
}

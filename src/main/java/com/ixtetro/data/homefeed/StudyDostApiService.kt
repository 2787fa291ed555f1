/*
 * Declares Retrofit endpoints that request, check and set a room block, each returning the same
 * wrapped status type as an RxJava Single.
 */
package com.ixtetro.data.homefeed

import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.onboarding.model.ApiOnBoardingStatus
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface StudyDostApiService {

    @POST("v1/studydost/request")
    fun requestStudyDost(): Single<ApiResponse<ApiOnBoardingStatus.ApiStudyDost>>

    /**
     * A leading slash makes Retrofit resolve this path from the host root, while the relative
     * request path is resolved against the base URL's path.
     */
    @GET("/v1/studydost/block-room")
    fun fetchBlockedRoom(@Query("room_id") roomId: String): Single<ApiResponse<ApiOnBoardingStatus.ApiStudyDost>>

    @POST("/v1/studydost/block-room")
    fun blockRoom(@Body requestBody: RequestBody): Single<ApiResponse<ApiOnBoardingStatus.ApiStudyDost>>

}

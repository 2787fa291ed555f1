/*
 * Declares the Retrofit endpoints for the student class list and the student profile; both profile
 * calls share one path, read with GET and written with POST.
 */
package com.ixtetro.data.mybio.network

import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.domain.gamification.mybio.entity.ApiUserBio
import com.ixtetro.domain.gamification.mybio.entity.StudentClassEntity
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface UserBioService {

    @GET("v4/class/get-list/{lng_code}")
    fun getStudentClasses(@Path("lng_code") languageCode: String): Single<ApiResponse<ArrayList<StudentClassEntity>>>

    @GET("/v2/student/{userId}/profile")
    fun getUserBio(@Path("userId") userId: String): Single<ApiResponse<ApiUserBio>>

    /**
     * Sends the JsonObject as the request body; the Completable reports only success or failure
     * and reads no response body.
     */
    @POST("/v2/student/{userId}/profile")
    fun updateUserBio(@Path("userId") userId: String,
                      @Body userbio: JsonObject
    ): Completable

}

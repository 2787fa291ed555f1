package com.ixtetro.data.network.remote.service

import com.ixtetro.data.network.CallLiveData
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.ProfileData
import com.google.gson.JsonElement
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The student feed's service (tesla): profiles and follows. The tree names no path for these
 * calls; they are named after their methods, under the feed's v1/tesla/ like its post-feed call.
 */
interface TeslaService {

    @GET("v1/tesla/get-profile")
    fun getProfile(@Query("student_id") studentId: String): CallLiveData<ApiResponse<ProfileData>>

    @POST("v1/tesla/update-student-profile")
    fun updateStudentProfile(@Query("student_id") studentId: String): Completable

    @POST("v1/tesla/delete-student-data")
    fun deleteStudentData(@Query("student_id") studentId: String): Completable

    @POST("v1/tesla/follow-optimus")
    fun followOptimus(@Query("student_id") studentId: String): Completable

    /** A page of the home feed, which the login prefetches for the home screen. */
    @GET("v1/tesla/get-home-feed")
    suspend fun getHomeFeed(
        @Query("page") page: Int,
        @Query("source") source: String,
        @Query("id") id: String,
        @Query("assortment_id") assortmentId: String
    ): ApiResponse<JsonElement>

    /** Puts a file to the signed upload URL that the server handed out. */
    @PUT
    fun uploadFile(@Url url: String, @Body body: RequestBody): Single<ResponseBody>
}

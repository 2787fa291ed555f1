package com.ixtetro.data.api

import com.ixtetro.data.network.CallLiveData
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.PublicUser
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The student's account: profile, onboarding answers and the auth token. The tree names no path
 * for these calls but update-profile's; the others are named after their methods, in the style of
 * the app's other student calls (v4/student/...).
 */
interface StudentApi {

    @POST("v4/student/add-public-user-web")
    fun addPublicUserWeb(@Body params: RequestBody): CallLiveData<ApiResponse<PublicUser?>>

    @POST("v4/student/store-app-data")
    fun storeAppData(@Body params: RequestBody): Single<ApiResponse<ResponseBody>>

    /** A fresh x-auth-token for the student, as the token itself. */
    @GET("v4/student/recreate-token")
    fun recreateTokenResource(@Query("student_id") studentId: String): CallLiveData<ApiResponse<String?>>

    @GET("v4/student/recreate-token")
    fun recreateToken(@Query("student_id") studentId: String): Single<ApiResponse<String>>

    @POST("v4/student/pre-login-onboard")
    fun preLoginOnboard(@Body params: RequestBody): Completable

    @POST("v4/student/store-onboard-language")
    fun storeOnBoardLanguage(@Body params: RequestBody): Completable

    @POST("v4/student/browse-resource")
    fun browseResource(@Body params: RequestBody): CallLiveData<ApiResponse<ResponseBody>>

    @POST("v4/student/update-profile")
    fun updateProfileResource(@Body params: RequestBody): CallLiveData<ApiResponse<ResponseBody?>>

    @POST("v4/student/update-profile")
    fun updateProfile(@Body params: RequestBody): Single<ApiResponse<ResponseBody>>

    @POST("v4/student/onboard")
    fun onboardStudent(@Body params: RequestBody): Completable
}

package com.ixtetro.data.auth.service

import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.domain.login.entity.LoginTimerEntity
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The student endpoints that the splash screen calls before routing: login settings and device
 * sync.
 */
interface AuthApi {

    @GET("v1/student/login-config")
    fun getLoginTimer(): Single<ApiResponse<LoginTimerEntity>>

    @POST("v1/student/device-info")
    fun syncDeviceInfo(@Body deviceInfo: Map<String, String>): Completable

    @POST("v1/student/app-installed-data")
    fun postAppInstalledData(@Body installedData: Map<String, String>): Completable
}

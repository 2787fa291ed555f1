/*
 * Declares Retrofit endpoints for the camera screen's settings, demo animations and package
 * status, each returned as an RxJava Single wrapping an ApiResponse.
 */
package com.ixtetro.data.camera.api

import com.ixtetro.data.common.model.ApiResponse
import com.ixtetro.domain.camerascreen.entity.CameraSettingEntity
import com.ixtetro.domain.camerascreen.entity.DemoAnimationEntity
import com.ixtetro.domain.camerascreen.entity.PackageStatusEntity
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface CameraService {

    /**
     * Both query values go out as strings, and the leading slash makes Retrofit resolve the path
     * from the host root.
     */
    @GET("/v2/camera/get-settings")
    fun getCameraSettings(
        @Query("openCount") openCount: String,
        @Query("studentClass") studentClass: String
    ): Single<ApiResponse<CameraSettingEntity>>

    @GET("/v1/camera/get-animation")
    fun getDemoAnimations(): Single<ApiResponse<List<DemoAnimationEntity>>>

    @GET("/v1/package/doubt/status")
    fun getPackageStatus(): Single<ApiResponse<PackageStatusEntity>>
}

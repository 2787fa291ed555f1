package com.ixtetro.ui.main.retrofitservice

import com.ixtetro.data.camera.api.CameraService
import retrofit2.Retrofit

/** The camera screen's services, built from the app's Retrofit. */
object RetrofitModule {

    @JvmStatic
    fun provideCameraService(retrofit: Retrofit): CameraService = retrofit.create(CameraService::class.java)
}

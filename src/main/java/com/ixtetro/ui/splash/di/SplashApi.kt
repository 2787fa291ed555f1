package com.ixtetro.ui.splash.di

import com.ixtetro.data.auth.service.AuthApi
import retrofit2.Retrofit

/**
 * Abstract, so it is never created. Only its companion's static factory method is used.
 */
abstract class SplashApi {

    companion object {
        @JvmStatic
        fun provideApi(retrofit: Retrofit): AuthApi = retrofit.create(AuthApi::class.java)
    }
}

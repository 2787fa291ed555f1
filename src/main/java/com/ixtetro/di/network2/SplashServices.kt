/*
 * Builds the AuthApi client, used here under the SplashService alias, from the given Retrofit
 * instance.
 */
package com.ixtetro.di.network2

import com.ixtetro.data.auth.service.AuthApi as SplashService
import retrofit2.Retrofit

object SplashServices {
    @JvmStatic
    fun createSplashService(retrofit: Retrofit): SplashService {
        return retrofit.create(SplashService::class.java)
    }
}

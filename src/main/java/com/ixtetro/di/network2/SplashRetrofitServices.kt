/*
 * Creates the AuthApi client, imported here under the alias SplashService, from the supplied
 * Retrofit instance.
 */
package com.ixtetro.di.network2

import com.ixtetro.data.auth.service.AuthApi as SplashService
import retrofit2.Retrofit

object SplashRetrofitServices {
    @JvmStatic
    fun createSplashService(retrofit: Retrofit): SplashService {
        return retrofit.create(SplashService::class.java)
    }
}

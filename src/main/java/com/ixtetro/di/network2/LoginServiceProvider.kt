/*
 * Hands back a LoginService built by the supplied Retrofit instance; @JvmStatic lets Java call it
 * directly on the class.
 */
package com.ixtetro.di.network2

import com.ixtetro.data.login.service.LoginService
import retrofit2.Retrofit

abstract class LoginServiceProvider {

    companion object {
        @JvmStatic
        fun createLoginService(retrofit: Retrofit): LoginService {
            return retrofit.create(LoginService::class.java)
        }
    }
}

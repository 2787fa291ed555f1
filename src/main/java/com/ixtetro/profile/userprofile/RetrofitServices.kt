/*
 * Static factories that turn a configured Retrofit instance into implementations of the main
 * screen, onboarding and user profile service interfaces. @JvmStatic lets Java callers invoke them
 * as plain static methods on RetrofitServices.
 */
package com.ixtetro.profile.userprofile

import com.ixtetro.data.mainscreen.service.MainScreenService
import com.ixtetro.data.onboarding.service.OnBoardingService
import com.ixtetro.data.profile.userprofile.remote.service.UserProfileService
import retrofit2.Retrofit

/**
 * Abstract with only a companion, so it is used for its factories and never instantiated.
 */
abstract class RetrofitServices {

    companion object {

        @JvmStatic
        fun createMainScreenService(retrofit: Retrofit): MainScreenService {
            return retrofit.create(MainScreenService::class.java)
        }

        @JvmStatic
        fun createOnBoardingService(retrofit: Retrofit): OnBoardingService {
            return retrofit.create(OnBoardingService::class.java)
        }

        @JvmStatic
        fun createUserProfileService(retrofit: Retrofit): UserProfileService {
            return retrofit.create(UserProfileService::class.java)
        }
    }
}

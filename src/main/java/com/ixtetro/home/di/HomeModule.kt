/*
 * Exposes static factories that turn a shared Retrofit instance into implementations of three
 * remote service interfaces. They sit in the companion object of an abstract class based on
 * BaseActivity2<MainActivity>.
 */
package com.ixtetro.home.di

import com.ixtetro.MainActivity
import com.ixtetro.data.mainscreen.service.MainScreenService
import com.ixtetro.data.onboarding.service.OnBoardingService
import com.ixtetro.data.profile.userprofile.remote.service.UserProfileService
import com.ixtetro.di.module.BaseActivity2
import retrofit2.Retrofit

abstract class HomeModule : BaseActivity2<MainActivity>(){

    companion object ServiceFactory {

        @JvmStatic fun provideMainScreenService(retrofit: Retrofit): MainScreenService {
            return retrofit.create(MainScreenService::class.java)
        }

        @JvmStatic fun provideOnBoardingService(retrofit: Retrofit): OnBoardingService {
            return retrofit.create(OnBoardingService::class.java)
        }

        @JvmStatic fun provideUserProfileService(retrofit: Retrofit): UserProfileService {
            return retrofit.create(UserProfileService::class.java)
        }
    }
}

package com.ixtetro.ui.onboarding.di

import com.ixtetro.data.onboarding.service.OnBoardingService
import retrofit2.Retrofit

/** The onboarding steps screen's API service (the same onboarding service). */
object AltApiProvider {

    @JvmStatic
    fun provideApi(retrofit: Retrofit): OnBoardingService = retrofit.create(OnBoardingService::class.java)
}

/*
 * Creates OnBoardingService from the given Retrofit, which supplies its base URL, client and
 * converters.
 */
package com.ixtetro.ui.onboarding.di

import com.ixtetro.data.onboarding.service.OnBoardingService
import retrofit2.Retrofit

/** The onboarding screens' API service. */
object ApiProvider {

    @JvmStatic
    fun provideApi(retrofit: Retrofit): OnBoardingService = retrofit.create(OnBoardingService::class.java)
}

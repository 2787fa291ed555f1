package com.ixtetro.ui.course.microconcept.service

import com.ixtetro.data.network.service.MicroconceptService
import retrofit2.Retrofit

/** Provides the micro concepts' service from the app's Retrofit. */
object MicroconceptServiceModule {

    @JvmStatic
    fun provideService(retrofit: Retrofit): MicroconceptService = retrofit.create(MicroconceptService::class.java)
}

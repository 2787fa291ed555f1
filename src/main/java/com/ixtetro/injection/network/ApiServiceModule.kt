package com.ixtetro.injection.network

import com.ixtetro.data.pcmunlockpopup.api.PcmUnlockApi
import retrofit2.Retrofit

/** The unlock popup's service that ApiServiceFactory provides. Abstract; only its static method is used. */
abstract class ApiServiceModule {

    companion object {
        @JvmStatic
        fun provideService(retrofit: Retrofit): PcmUnlockApi = retrofit.create(PcmUnlockApi::class.java)
    }
}

/*
 * Builds the live-classes API client from a Retrofit instance the caller supplies.
 */
package com.ixtetro.ui.mockTest.liveclasses

import com.ixtetro.data.liveClasses.api.LiveClassesService
import retrofit2.Retrofit

abstract class LiveClassesServiceFactory {
    companion object {
        /**
         * JvmStatic lets Java callers reach createService on the class without going through
         * Companion.
         */
        @JvmStatic
        fun createService(retrofit: Retrofit): LiveClassesService {
            return retrofit.create(LiveClassesService::class.java)
        }
    }
}

/*
 * Exposes one Java-callable static factory that has the given Retrofit build a StoreService
 * implementation.
 */
package com.ixtetro.services.factory

import com.ixtetro.data.gamification.StoreService
import retrofit2.Retrofit

abstract class StoreServiceProvider {

    companion object {
        @JvmStatic
        fun createStoreService(retrofit: Retrofit): StoreService {
            return retrofit.create(StoreService::class.java)
        }
    }
}

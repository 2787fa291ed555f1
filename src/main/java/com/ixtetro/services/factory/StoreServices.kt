/*
 * Java-callable static factories for a new string PublishSubject and a Retrofit-built
 * StoreService.
 */
package com.ixtetro.services.factory

import com.ixtetro.data.gamification.StoreService
import io.reactivex.subjects.PublishSubject
import retrofit2.Retrofit

abstract class StoreServices {

    companion object {
        @JvmStatic
        fun createSubject(): PublishSubject<String> {
            // A new subject is made per call, so separate callers do not see each other's
            // emissions.
            return PublishSubject.create<String>()
        }

        @JvmStatic
        fun createStoreService(retrofit: Retrofit): StoreService {
            return retrofit.create(StoreService::class.java)
        }
    }
}

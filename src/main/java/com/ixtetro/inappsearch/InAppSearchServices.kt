/*
 * Static factories, callable from Java via JvmStatic, that turn a Retrofit instance into the two
 * in-app search API interfaces and supply a string PublishSubject.
 */
package com.ixtetro.inappsearch

import com.ixtetro.data.search.api.InAppSearchMicroApiService
import com.ixtetro.data.search.api.InAppSearchService
import io.reactivex.subjects.PublishSubject
import retrofit2.Retrofit

abstract class InAppSearchServices {

    companion object {

        @JvmStatic
        fun createInAppSearchApi(retrofit: Retrofit): InAppSearchMicroApiService {
            return retrofit.create(InAppSearchMicroApiService::class.java)
        }

        @JvmStatic
        fun createInAppSearchService(retrofit: Retrofit): InAppSearchService {
            return retrofit.create(InAppSearchService::class.java)
        }

        @JvmStatic
        fun createStringSubject(): PublishSubject<String> {
            // Each call makes a new subject, which replays nothing to late subscribers.
            return PublishSubject.create()
        }
    }
}

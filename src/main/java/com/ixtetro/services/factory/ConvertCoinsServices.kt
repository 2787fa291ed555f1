/*
 * Java-callable static factories for a Retrofit-built ConvertCoinsService and a new string
 * PublishSubject.
 */
package com.ixtetro.services.factory

import com.ixtetro.data.gamification.ConvertCoinsService
import io.reactivex.subjects.PublishSubject
import retrofit2.Retrofit

abstract class ConvertCoinsServices {

    companion object {
        @JvmStatic
        fun createConvertCoinsService(retrofit: Retrofit): ConvertCoinsService {
            return retrofit.create(ConvertCoinsService::class.java)
        }

        @JvmStatic
        fun createSubject(): PublishSubject<String> {
            // Each call makes a separate subject, and its subscribers get only items emitted after
            // they subscribe.
            return PublishSubject.create<String>()
        }
    }
}

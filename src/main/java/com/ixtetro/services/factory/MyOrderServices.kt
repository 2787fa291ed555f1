/*
 * Java-callable static factories for a Retrofit-built MyOrderService and a new string
 * PublishSubject.
 */
package com.ixtetro.services.factory

import com.ixtetro.data.gamification.MyOrderService
import io.reactivex.subjects.PublishSubject
import retrofit2.Retrofit

abstract class MyOrderServices {

    companion object {
        @JvmStatic
        fun createMyOrderService(retrofit: Retrofit): MyOrderService {
            // Retrofit generates a proxy that turns each MyOrderService method call into an HTTP
            // request.
            return retrofit.create(MyOrderService::class.java)
        }

        @JvmStatic
        fun createSubject(): PublishSubject<String> {
            return PublishSubject.create<String>()
        }
    }
}

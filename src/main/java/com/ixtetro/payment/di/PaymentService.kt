/*
 * Turns a Retrofit instance into the PaymentApi client; @JvmStatic lets Java callers reach it as a
 * plain static method.
 */
package com.ixtetro.payment.di

import com.ixtetro.data.payment.api.PaymentApi
import retrofit2.Retrofit

abstract class PaymentService {
    companion object {
        @JvmStatic
        fun createPaymentApi(retrofit: Retrofit): PaymentApi {
            return retrofit.create(PaymentApi::class.java)
        }
    }
}

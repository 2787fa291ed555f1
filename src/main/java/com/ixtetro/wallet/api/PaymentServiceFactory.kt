/*
 * Makes a PaymentService from a given Retrofit instance; @JvmStatic lets Java code call it without
 * the companion.
 */
package com.ixtetro.wallet.api

import com.ixtetro.data.payment.api.PaymentService
import retrofit2.Retrofit

abstract class PaymentServiceFactory {

    companion object {

        @JvmStatic
        fun createPaymentService(retrofit: Retrofit): PaymentService {
            return retrofit.create(PaymentService::class.java)
        }
    }
}

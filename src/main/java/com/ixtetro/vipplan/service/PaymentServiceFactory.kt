/*
 * Builds a PaymentService from a supplied Retrofit instance, callable from Java as a static method
 * through @JvmStatic.
 */
package com.ixtetro.vipplan.service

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

/*
 * Creates a PaymentService from the given Retrofit instance; @JvmStatic lets Java code call it
 * directly on the class.
 */
package com.ixtetro.vipplan.service

import com.ixtetro.data.payment.api.PaymentService
import retrofit2.Retrofit

abstract class PaymentServiceCreator {
    companion object {
        @JvmStatic
        fun createPaymentService(retrofit: Retrofit): PaymentService {
            return retrofit.create(PaymentService::class.java)
        }
    }
}

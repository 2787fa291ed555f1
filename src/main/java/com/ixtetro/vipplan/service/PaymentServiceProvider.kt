/*
 * Returns a PaymentService created by the passed Retrofit instance; @JvmStatic exposes it to Java
 * as a plain static call.
 */
package com.ixtetro.vipplan.service

import com.ixtetro.data.payment.api.PaymentService
import retrofit2.Retrofit

abstract class PaymentServiceProvider {
    companion object {
        @JvmStatic
        fun createPaymentService(retrofit: Retrofit): PaymentService {
            return retrofit.create(PaymentService::class.java)
        }
    }
}

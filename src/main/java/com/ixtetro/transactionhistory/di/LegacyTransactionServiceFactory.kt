/*
 * Builds the payment and bounty service proxies from a caller-supplied Retrofit instance, and
 * @JvmStatic exposes both companion functions as static methods that Java callers can use.
 */
package com.ixtetro.transactionhistory.di

import com.ixtetro.data.bounty.BountyService
import com.ixtetro.data.payment.api.PaymentService
import retrofit2.Retrofit

abstract class LegacyTransactionServiceFactory {

    companion object {
        @JvmStatic
        fun createPaymentService(retrofit: Retrofit): PaymentService =
                retrofit.create(PaymentService::class.java)
        @JvmStatic
        fun createBountyService(retrofit: Retrofit): BountyService =
                retrofit.create(BountyService::class.java)
    }

}

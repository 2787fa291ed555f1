/*
 * Each companion function hands a service interface to Retrofit.create, so the returned proxy uses
 * the base URL and converters of the Retrofit instance passed in.
 */
package com.ixtetro.transactionhistory.di

import com.ixtetro.data.bounty.BountyService
import com.ixtetro.data.payment.api.PaymentService
import retrofit2.Retrofit

abstract class TransactionServiceFactory {

    companion object {
        @JvmStatic
        fun createPaymentService(retrofit: Retrofit): PaymentService =
                retrofit.create(PaymentService::class.java)
        @JvmStatic
        fun createBountyService(retrofit: Retrofit): BountyService =
                retrofit.create(BountyService::class.java)
    }

}

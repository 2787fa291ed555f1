package com.ixtetro.di

import com.ixtetro.data.payment.api.PaymentApi
import retrofit2.Retrofit

/** The payment service that ApiServiceFactory provides. Abstract; only its static method is used. */
abstract class ApiServiceModule {

    companion object {
        @JvmStatic
        fun providePaymentApi(retrofit: Retrofit): PaymentApi = retrofit.create(PaymentApi::class.java)
    }
}

package com.ixtetro.domain.payment.interactor

import com.ixtetro.data.payment.api.PaymentService
import com.ixtetro.domain.payment.entities.PaymentStartBody
import com.ixtetro.domain.payment.entities.Taxation
import io.reactivex.Single

/**
 * Starts a payment: the server opens an order for what the body pays for, which waits for the
 * payment gateway.
 */
class PaymentSubscriptionUseCase(private val paymentService: PaymentService) {

    fun execute(param: PaymentStartBody): Single<Taxation> {
        return paymentService.startPayment(param).map { it.data }
    }
}

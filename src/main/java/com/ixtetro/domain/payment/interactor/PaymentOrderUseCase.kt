package com.ixtetro.domain.payment.interactor

import com.ixtetro.data.payment.api.PaymentService
import com.ixtetro.domain.payment.entities.PaymentStartBody
import com.ixtetro.domain.payment.entities.Taxation
import io.reactivex.Single

/**
 * Opens the order for a chosen plan; it waits for the payment gateway.
 */
class PaymentOrderUseCase(private val paymentService: PaymentService) {

    fun execute(param: PaymentStartBody): Single<Taxation> {
        return paymentService.startPayment(param).map { it.data }
    }
}

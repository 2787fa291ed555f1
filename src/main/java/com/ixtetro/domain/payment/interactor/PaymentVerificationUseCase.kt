package com.ixtetro.domain.payment.interactor

import com.ixtetro.AppUtils
import com.ixtetro.data.payment.api.PaymentService
import com.ixtetro.domain.payment.entities.ServerResponsePayment
import io.reactivex.Single

/**
 * Asks the server whether the gateway has reported the order's payment.
 */
class PaymentVerificationUseCase(private val paymentService: PaymentService) {

    fun execute(orderId: String): Single<ServerResponsePayment> {
        return paymentService.completePayment(AppUtils.toRequestBody(mapOf("order_id" to orderId))).map { it.data }
    }
}

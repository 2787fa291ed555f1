package com.ixtetro.domain.payment.interactor

import com.ixtetro.AppUtils
import com.ixtetro.data.payment.api.PaymentService
import com.ixtetro.domain.payment.entities.ServerResponsePayment
import io.reactivex.Single

/**
 * The state of an order as the payment gateway reported it to the server ("SUCCESS" once paid).
 */
class PaymentStatusUseCase(private val paymentService: PaymentService) {

    fun execute(orderId: String): Single<ServerResponsePayment> {
        return paymentService.completePayment(AppUtils.toRequestBody(mapOf("order_id" to orderId))).map { it.data }
    }
}

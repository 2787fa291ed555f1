package com.ixtetro.domain.payment.interactor

import com.ixtetro.AppUtils
import com.ixtetro.data.payment.api.PaymentService
import com.ixtetro.domain.payment.entities.PaymentLinkCreate
import io.reactivex.Single

/**
 * Asks the server for a link at which the given amount can be paid (for the wallet, by someone
 * else as well).
 */
class PaymentLinkUseCase(private val paymentService: PaymentService) {

    fun execute(param: Param): Single<PaymentLinkCreate> {
        return paymentService.createPaymentLink(
            AppUtils.toRequestBody(mapOf("payment_for" to param.paymentFor, "amount" to param.amount))
        ).map { it.data }
    }

    data class Param(val paymentFor: String, val amount: String)
}

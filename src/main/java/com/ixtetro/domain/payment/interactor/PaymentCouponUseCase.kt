package com.ixtetro.domain.payment.interactor

import com.ixtetro.data.payment.api.PaymentService
import com.ixtetro.domain.payment.entities.TransactionHistory
import com.ixtetro.domain.payment.entities.TransactionHistoryItem
import io.reactivex.Single

/**
 * The student's payments, a page at a time: all of them, or those of one status (the pagetype of
 * the v3 history).
 */
class PaymentCouponUseCase(private val paymentService: PaymentService) {

    fun execute(page: Int): Single<List<TransactionHistory>> {
        return paymentService.getTransactionHistory(page).map { it.data }
    }

    fun executeByStatus(status: String, page: Int): Single<List<TransactionHistoryItem>> {
        return paymentService.getTransactionHistoryItems(page, status).map { it.data }
    }
}

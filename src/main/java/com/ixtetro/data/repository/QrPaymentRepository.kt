/*
 * Wraps two RalrelorApi payment calls, starting a payment and checking QR status by order id, each
 * as a single-value Flow.
 */
package com.ixtetro.data.repository

import com.ixtetro.data.api.RalrelorApi
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.domain.payment.entities.PaymentStartBody
import com.ixtetro.domain.payment.entities.Taxation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class QrPaymentRepository constructor(private val networkService: RalrelorApi) {

    /**
     * Cold flow: the status request runs on each collection, not on this call.
     */
    fun fetchQrPaymentData(orderId: String): Flow<ApiResponse<Taxation>> = flow {
        emit(networkService.getPaymentQrStatus(orderId))
    }

    fun fetchQrPaymentInitialData(paymentStartBody: PaymentStartBody): Flow<ApiResponse<Taxation>> = flow {
        emit(networkService.startPayment(paymentStartBody))
    }
}

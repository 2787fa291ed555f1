package com.ixtetro.domain.payment.interactor

import com.ixtetro.data.payment.api.PaymentService
import com.ixtetro.domain.payment.entities.DoubtPlanDetail
import io.reactivex.Single

/**
 * The doubt plans on offer, fetched afresh each time (`v1/package/doubt/info`).
 */
class PaymentRefreshUseCase(private val paymentService: PaymentService) {

    fun execute(param: Unit): Single<DoubtPlanDetail> {
        return paymentService.getDoubtPlanInfo().map { it.data }
    }
}

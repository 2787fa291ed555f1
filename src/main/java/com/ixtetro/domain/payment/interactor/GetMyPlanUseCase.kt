package com.ixtetro.domain.payment.interactor

import com.ixtetro.data.payment.api.PaymentService
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import io.reactivex.Single

/**
 * The student's plans, as the widgets the server lays them out in.
 */
class GetMyPlanUseCase(private val paymentService: PaymentService) {

    fun execute(param: Unit): Single<List<WidgetEntityModel<WidgetData, WidgetAction>>> {
        return paymentService.getMyPlans().map { it.data }
    }
}

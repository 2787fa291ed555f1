/*
 * Holds the doubt plan screen's state: fetchDoubtPlans runs the refresh use case and publishes its
 * outcome as a success or failure Resource in doubtPlanLiveData, while a loading flag stays true
 * for the length of the request.
 */
package com.ixtetro.doubtplan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.rx.applySchedulers
import com.ixtetro.data.Resource
import com.ixtetro.domain.payment.entities.DoubtPlanDetail
import com.ixtetro.domain.payment.interactor.PaymentOrderUseCase
import com.ixtetro.domain.payment.interactor.PaymentRefreshUseCase
import com.ixtetro.domain.payment.interactor.PaymentStatusUseCase
import com.ixtetro.payment.handler.PaymentHandler
import com.ixtetro.plusAssign
import io.reactivex.disposables.CompositeDisposable

/**
 * The view model of the doubt plan screen: the doubt plans on offer; its layout shows a progress
 * bar while a request runs.
 */
class DoubtPlanData(
    compositeDisposable: CompositeDisposable,
    paymentOrderUseCase: PaymentOrderUseCase,
    private val paymentRefreshUseCase: PaymentRefreshUseCase,
    paymentHandler: PaymentHandler,
    paymentStatusUseCase: PaymentStatusUseCase
) : BaseViewModel(compositeDisposable) {

    /**
     * Starts false; the screen's layout reads it through isLoading for its progress bar.
     */
    private val loading = MutableLiveData(false)
    private val doubtPlan = MutableLiveData<Resource<DoubtPlanDetail>>()

    fun isLoading(): LiveData<Boolean> = loading

    val doubtPlanLiveData: LiveData<Resource<DoubtPlanDetail>>
        get() = doubtPlan

    fun fetchDoubtPlans() {
        // Set before subscribing so the flag is up even when the result returns at once.
        loading.value = true
        // doFinally clears the flag after success, after failure and on disposal, so it cannot
        // stay stuck on.
        compositeDisposable += paymentRefreshUseCase.execute(Unit).applySchedulers()
            .doFinally { loading.value = false }
            .subscribe({ doubtPlan.value = Resource.success(it) }, { doubtPlan.value = Resource.failure(it) })
    }
}

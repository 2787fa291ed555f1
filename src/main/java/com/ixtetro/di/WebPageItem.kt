/*
 * Runs the two steps of a payment as separate requests, each with its own LiveData of Resource.
 * startPayment sends the start body and publishes the Taxation that comes back. verifyPayment
 * publishes the server's answer for an order id. Each call first publishes progress, then success
 * or failure when its Rx chain ends. Both subscriptions join the shared CompositeDisposable, so
 * disposing it stops the late results.
 */
package com.ixtetro.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.rx.applySchedulers
import com.ixtetro.data.Resource
import com.ixtetro.domain.payment.entities.PaymentStartBody
import com.ixtetro.domain.payment.entities.ServerResponsePayment
import com.ixtetro.domain.payment.entities.Taxation
import com.ixtetro.domain.payment.interactor.PaymentSubscriptionUseCase
import com.ixtetro.domain.payment.interactor.PaymentVerificationUseCase
import com.ixtetro.plusAssign
import io.reactivex.disposables.CompositeDisposable

/**
 * The payment screen's view model (paymentv2.ui.PaymentActivity): starts the order, then asks
 * whether the gateway has reported it paid.
 */
class WebPageItem(
    compositeDisposable: CompositeDisposable,
    private val paymentVerificationUseCase: PaymentVerificationUseCase,
    private val paymentSubscriptionUseCase: PaymentSubscriptionUseCase
) : BaseViewModel(compositeDisposable) {

    /**
     * Private mutable holders, exposed read-only through the getters below, so only this class
     * publishes results.
     */
    private val order = MutableLiveData<Resource<Taxation>>()
    private val verification = MutableLiveData<Resource<ServerResponsePayment>>()

    val orderLiveData: LiveData<Resource<Taxation>>
        get() = order

    val verificationLiveData: LiveData<Resource<ServerResponsePayment>>
        get() = verification

    fun startPayment(body: PaymentStartBody) {
        // setValue has to run on the main thread, both here and in the subscribe callbacks that
        // applySchedulers hands results to.
        order.value = Resource.progress(true)
        compositeDisposable += paymentSubscriptionUseCase.execute(body).applySchedulers()
            .subscribe({ order.value = Resource.success(it) }, { order.value = Resource.failure(it) })
    }

    fun verifyPayment(orderId: String) {
        // Calling this again before an earlier request ends starts a second subscription, and
        // whichever finishes last sets the value seen.
        verification.value = Resource.progress(true)
        compositeDisposable += paymentVerificationUseCase.execute(orderId).applySchedulers()
            .subscribe({ verification.value = Resource.success(it) }, { verification.value = Resource.failure(it) })
    }
}

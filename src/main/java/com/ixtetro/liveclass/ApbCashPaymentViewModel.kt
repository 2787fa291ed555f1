/*
 * Loads cash payment data on request and publishes each stage as a Resource on one LiveData, which
 * observers read through paymentResult; the network subscription is kept in the constructor's
 * composite disposable.
 */
package com.ixtetro.liveclass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.AppUtils
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.extension.applySchedulers
import com.ixtetro.data.Resource
import com.ixtetro.data.network.DataHandler
import com.ixtetro.payment.ApbCashPaymentData
import io.reactivex.disposables.CompositeDisposable

class ApbCashPaymentViewModel(compositeDisposable: CompositeDisposable) : BaseViewModel(compositeDisposable) {

    private val paymentLiveData = MutableLiveData<Resource<ApbCashPaymentData>>()

    val paymentResult: LiveData<Resource<ApbCashPaymentData>>
        get() = paymentLiveData

    private var paramsMap = HashMap<String, Any>()

    fun loadApbCashPayment() {
        // Set synchronously before the request starts, so observers see progress first.
        paymentLiveData.value = Resource.progress(true)
        AppUtils.addDisposable(compositeDisposable,
                DataHandler.INSTANCE
                        .getChatRepository()
                        .getCashPaymentData()
                        .applySchedulers()
                        .map { it.data }
                        .subscribe({
                            // Active observers get the data and then a progress-off update; an
                            // observer that becomes active later sees only the latest value,
                            // progress off.
                            paymentLiveData.value = Resource.success(it)
                            paymentLiveData.value = Resource.progress(false)
                        }, {
                            // On failure only progress is turned off, and no error resource is
                            // posted.
                            paymentLiveData.value = Resource.progress(false)
                        }))
    }

}

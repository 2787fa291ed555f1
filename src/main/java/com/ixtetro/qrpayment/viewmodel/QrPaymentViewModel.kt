/*
 * Loads taxation data for a QR payment, either by order id or from a payment start body, and
 * publishes progress and result through one LiveData. Each fetch first posts progress(true), then
 * collects the repository flow on viewModelScope, posts progress(false) and finally the unwrapped
 * data as success.
 */
package com.ixtetro.qrpayment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixtetro.base.BaseViewModel
import com.ixtetro.data.Resource
import com.ixtetro.data.repository.QrPaymentRepository
import com.ixtetro.domain.payment.entities.PaymentStartBody
import com.ixtetro.domain.payment.entities.Taxation
import com.ixtetro.utils.Event
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class QrPaymentViewModel(
    compositeDisposable: CompositeDisposable,
    private val qrPaymentRepository: QrPaymentRepository
) : BaseViewModel(compositeDisposable) {

    /**
     * Single channel for both the progress flags and the success payload, so observers must tell
     * the states apart by the Resource kind.
     */
    private val taxationResource = MutableLiveData<Resource<Taxation>>()

    fun getTaxationResource(): LiveData<Resource<Taxation>> = taxationResource

    private val loadingState = MutableLiveData<Event<Int>>()

    fun fetchQrPaymentData(orderId: String) {
        showLoading()
        viewModelScope.launch {
            // If the flow fails, the catch posts only progress(false), so observers see loading
            // end with no data.
            qrPaymentRepository.fetchQrPaymentData(orderId)
                // Unwrap the response payload
                .map { it.data }
                .catch { hideLoading() }
                .collect {
                    // Loading is cleared before the success value is emitted, so the data stays
                    // the last value and an observer attached later still receives it.
                    hideLoading()
                    taxationResource.value = Resource.success(it)
                }
        }
    }

    /**
     * Same sequence as fetchQrPaymentData, but starts from a payment start body instead of an
     * order id.
     */
    fun fetchQrPaymentInitialData(paymentStartBody: PaymentStartBody) {
        showLoading()
        viewModelScope.launch {
            qrPaymentRepository.fetchQrPaymentInitialData(paymentStartBody)
                // Unwrap the response payload
                .map { it.data }
                .catch { hideLoading() }
                .collect {
                    hideLoading()
                    taxationResource.value = Resource.success(it)
                }
        }
    }

    fun showLoading() {
        // Assigns value directly, so callers must be on the main thread.
        taxationResource.value = Resource.progress(true)
    }

    fun hideLoading() {
        taxationResource.value = Resource.progress(false)
    }
}

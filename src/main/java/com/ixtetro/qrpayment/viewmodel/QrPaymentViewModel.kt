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
     * Carries both loading flags and taxation results, so observers must check the resource state
     * before reading data.
     */
    private val taxationResource = MutableLiveData<Resource<Taxation>>()

    fun getTaxationResource(): LiveData<Resource<Taxation>> = taxationResource

    private val loadingState = MutableLiveData<Event<Int>>()

    /**
     * Sets loading first, so observers see a busy state before any result arrives.
     */
    fun fetchQrPaymentData(orderId: String) {
        showLoading()
        viewModelScope.launch {
            qrPaymentRepository.fetchQrPaymentData(orderId)
                // Unwrap the response payload
                .map { it.data }
                .catch { hideLoading() }
                .collect {
                    // The success value is emitted before loading is cleared, so active observers
                    // receive the data and then a loading(false) update on the same stream.
                    taxationResource.value = Resource.success(it)
                    hideLoading()
                }
        }
    }

    /**
     * Follows the same flow as fetchQrPaymentData. On failure, catch only clears loading, so no
     * error resource is emitted.
     */
    fun fetchQrPaymentInitialData(paymentStartBody: PaymentStartBody) {
        showLoading()
        viewModelScope.launch {
            qrPaymentRepository.fetchQrPaymentInitialData(paymentStartBody)
                // Unwrap the response payload
                .map { it.data }
                .catch { hideLoading() }
                .collect {
                    taxationResource.value = Resource.success(it)
                    hideLoading()
                }
        }
    }

    fun showLoading() {
        taxationResource.value = Resource.progress(true)
    }

    fun hideLoading() {
        taxationResource.value = Resource.progress(false)
    }
}

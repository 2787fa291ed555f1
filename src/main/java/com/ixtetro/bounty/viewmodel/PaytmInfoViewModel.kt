/*
 * Loads a message and submits a number through two use cases, publishing each result as an Event2
 * LiveData value. fetchPaytmInfo runs getUserPaytmInfoUseCase with Unit and publishes the returned
 * string as a message. savePaytmInfo sends the number to postUserPaytmInfoUseCase, publishes the
 * returned string as verifiedNumber, then publishes true to paymentSuccess. Either failure
 * publishes the somethingWentWrong resource id, and each subscription is added to the shared
 * compositeDisposable.
 */
package com.ixtetro.bounty.viewmodel

import android.nfc.FormatException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.AppUtils
import com.ixtetro.DebugLog
import com.ixtetro.R
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.extension.applyIoSchedulers
import com.ixtetro.domain.bounty.interactor.GetBountyMessageUseCase
import com.ixtetro.domain.bounty.interactor.GetSolutionStatusUseCase
import com.ixtetro.utils.Event2
import com.google.gson.JsonSyntaxException
import io.reactivex.disposables.CompositeDisposable

class PaytmInfoViewModel(
    compositeDisposable: CompositeDisposable,
    private val getUserPaytmInfoUseCase: GetBountyMessageUseCase,
    private val postUserPaytmInfoUseCase: GetSolutionStatusUseCase
) : BaseViewModel(compositeDisposable) {

    private val _message = MutableLiveData<Event2<String>>()
    private val _paymentSuccess = MutableLiveData<Event2<Boolean>>()
    private val _errorResId = MutableLiveData<Event2<Int>>()
    private val _verifiedNumber = MutableLiveData<Event2<String>>()

    val message: LiveData<Event2<String>>
        get() = _message

    val paymentSuccess: LiveData<Event2<Boolean>>
        get() = _paymentSuccess

    val errorResId: LiveData<Event2<Int>>
        get() = _errorResId

    val verifiedNumber: LiveData<Event2<String>>
        get() = _verifiedNumber

    /**
     * Only these five exception types are sent to DebugLog; other errors go unlogged, and any
     * failure inside logging is ignored.
     */
    private fun logException(ex: Throwable?) {
        ex?.run {
            try {
                if (this is JsonSyntaxException
                        || this is NullPointerException
                        || this is ClassCastException
                        || this is FormatException
                        || this is IllegalArgumentException
                ) {
                    DebugLog.logException(this)
                }
            } catch (exception: Exception) {
                //ignore
            }
        }
    }

    private fun showError(ex: Throwable?) {
        stopLoading()

        // Every failure maps to this one resource id, whatever the cause.
        _errorResId.value = Event2(R.string.somethingWentWrong)

        logException(ex)
    }

    private fun postMessage(message: String) {
        _message.value = Event2(message)
    }

    private fun startLoading() {
        // TODO: Loading
    }

    private fun stopLoading() {
        // TODO: Stop Loading
    }

    fun fetchPaytmInfo() {
        startLoading()
        val disposable = getUserPaytmInfoUseCase.execute(Unit)
                .applyIoSchedulers()
                .subscribe({
                    postMessage(it)
                }, {
                    showError(it)
                })

        AppUtils.addDisposable(compositeDisposable, disposable)
    }

    fun savePaytmInfo(number: String) {
        startLoading()
        val disposable = postUserPaytmInfoUseCase.execute(number)
                .applyIoSchedulers()
                .subscribe({
                    stopLoading()
                    // verifiedNumber is set before paymentSuccess, so an observer reacting to
                    // success already finds the latest number in verifiedNumber.
                    _verifiedNumber.value = Event2(it)
                    _paymentSuccess.value = Event2(true)
                }, {
                    showError(it)
                })

        AppUtils.addDisposable(compositeDisposable, disposable)
    }
}

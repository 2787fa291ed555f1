/*
 * Uploads a bounty solution and reports the outcome through LiveData. uploadSolution marks
 * submitting true, runs the upload use case with applyIoSchedulers, and adds the subscription to
 * the shared compositeDisposable. On success the returned string becomes a message event and a
 * loading event carries true; on failure the loading event carries false and a generic retry error
 * resource is published. Either way submitting returns to false.
 */
package com.ixtetro.bounty.viewmodel

import android.nfc.FormatException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.AppUtils
import com.ixtetro.DebugLog
import com.ixtetro.R
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.extension.applyIoSchedulers
import com.ixtetro.domain.bounty.interactor.UploadBountySolutionUseCase
import com.ixtetro.events.CommonEventManager
import com.ixtetro.utils.Event2
import com.google.gson.JsonSyntaxException
import io.reactivex.disposables.CompositeDisposable
import okhttp3.MultipartBody

class BountySolutionViewModel(
    compositeDisposable: CompositeDisposable,
    private val commonEventManager: CommonEventManager,
    private val uploadBountySolutionUseCase: UploadBountySolutionUseCase
) : BaseViewModel(compositeDisposable) {

    private val _message = MutableLiveData<Event2<String>>()
    private val _errorResId = MutableLiveData<Event2<Int>>()
    private val _loading = MutableLiveData<Event2<Boolean>>()
    /**
     * Set with postValue, so it may be updated from any thread, while the Event2 fields use value
     * and need the main thread.
     */
    val submitting = MutableLiveData<Boolean>()

    val message: LiveData<Event2<String>>
        get() = _message

    val errorResId: LiveData<Event2<Int>>
        get() = _errorResId

    val loading: LiveData<Event2<Boolean>>
        get() = _loading

    /**
     * Only these five exception types reach DebugLog; any other error is not logged, and a failure
     * while logging is swallowed.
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
        hideLoading()

        _loading.value = Event2(false)
        _errorResId.value = Event2(R.string.somethingWentWrongTryAgain)

        logException(ex)
    }

    fun onUploadSuccess(data: String) {
        _message.value = Event2(data)
        hideLoading()
        // Success publishes true here and showError publishes false, so observers can read this
        // event as the upload outcome.
        _loading.value = Event2(true)
    }

    fun trackEvent(event: AnalyticsEvent) {
        commonEventManager.sendEvent(event)
    }

    private fun showLoading() {
        submitting.postValue(true)
    }

    private fun hideLoading() {
        submitting.postValue(false)
    }

    fun uploadSolution(
        questionId: String,
        entityType: String,
        solutionPart: MultipartBody.Part
    ) {
        showLoading()
        val disposable = uploadBountySolutionUseCase.execute(
            UploadBountySolutionUseCase.Param(
                questionId,
                entityType,
                solutionPart
            )
        )
                .applyIoSchedulers()
                .subscribe({
                    onUploadSuccess(it)
                }, {
                    showError(it)
                })

        // Tying the subscription to compositeDisposable lets it be disposed together with the
        // model's other work.
        AppUtils.addDisposable(compositeDisposable, disposable)
    }
}

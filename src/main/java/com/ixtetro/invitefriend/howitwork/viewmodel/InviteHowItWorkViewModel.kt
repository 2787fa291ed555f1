/*
 * Loads how-it-works data for the invite screen through a use case and exposes it as a single
 * LiveData stream of Resource values. fetchHowItWork posts progress true and then subscribes. On
 * success or on error it posts progress false, followed by either the data or an error resource,
 * so observers see loading end before the outcome on both paths. The subscription is added to the
 * composite disposable passed to the base view model.
 */
package com.ixtetro.invitefriend.howitwork.viewmodel

import android.nfc.FormatException

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixtetro.DebugLog
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.extension.applySchedulers
import com.ixtetro.data.Resource
import com.ixtetro.data.toResource
import com.ixtetro.domain.invitefriend.howitwork.entity.InviteHowItWorkEntity
import com.ixtetro.domain.invite.usecase.howitwork.HowItWorkUseCase
import com.google.gson.JsonSyntaxException

import io.reactivex.disposables.CompositeDisposable

class InviteHowItWorkViewModel(compositeDisposable: CompositeDisposable, private val getInviteHowItWorkData: HowItWorkUseCase)
    : BaseViewModel(compositeDisposable) {

    private val howItWorkData: MutableLiveData<Resource<InviteHowItWorkEntity>> = MutableLiveData()

    fun getHowItWorkData(): LiveData<Resource<InviteHowItWorkEntity>> = howItWorkData

    fun fetchHowItWork() {
        howItWorkData.setValue(Resource.progress(true))
        compositeDisposable.add(getInviteHowItWorkData.execute(Unit).applySchedulers().subscribe(
                { onSuccess(it) },
                { onError(it) }
        ))
    }

    private fun onSuccess(data: InviteHowItWorkEntity) {
        howItWorkData.setValue(Resource.progress(false))
        howItWorkData.setValue(Resource.success(data))
    }

    private fun onError(t: Throwable) {
        howItWorkData.setValue(Resource.progress(false))
        howItWorkData.setValue(t.toResource())
        logNonFatal(t)
    }

    private fun logNonFatal(e: Throwable) {
        try {
            // Only these exception types are logged. Any other error reaches the UI only as a
            // resource.
            if (e is JsonSyntaxException || e is NullPointerException || e is ClassCastException || e is FormatException || e is IllegalArgumentException) {
                DebugLog.logException(e)
            }
        } catch (exception: Exception) {
            //no-op
        }
    }
}

/*
 * Loads invite details through a use case and exposes the outcome as a Resource stream for the UI
 * to observe. A fetch first emits progress(true). When the subscription completes, it emits
 * progress(false) followed by either success with the entity or an error resource, so on both
 * paths observers see loading cleared before the result arrives. Some exception types are also
 * sent to the debug log.
 */
package com.ixtetro.invitefriend.invitedetail.viewmodel

import android.nfc.FormatException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.DebugLog
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.extension.applySchedulers
import com.ixtetro.data.Resource
import com.ixtetro.data.toResource
import com.ixtetro.domain.coursebanner.InviteDetailUseCase
import com.ixtetro.domain.invitefriend.invitedetail.entity.InviteDetailEntity
import com.google.gson.JsonSyntaxException
import io.reactivex.disposables.CompositeDisposable

class InviteDetailViewModel(
    compositeDisposable: CompositeDisposable,
    private val getInviteDetail: InviteDetailUseCase
) : BaseViewModel(compositeDisposable) {

    private val _inviteDetailLiveData = MutableLiveData<Resource<InviteDetailEntity>>()

    val inviteDetailLiveData: LiveData<Resource<InviteDetailEntity>>
        get() = _inviteDetailLiveData

    private fun logError(throwable: Throwable) {
        // Any failure while logging is swallowed, so the error callback cannot throw from here.
        try {
            // Only these exception types are logged; any other throwable still reaches observers
            // through handleError but is not logged.
            if (throwable is JsonSyntaxException ||
                throwable is NullPointerException ||
                throwable is ClassCastException ||
                throwable is FormatException ||
                throwable is IllegalArgumentException
            ) {
                DebugLog.instance.logException(throwable)
            }
        } catch (e: Exception) {
            // ignore
        }
    }

    private fun handleError(throwable: Throwable) {
        // LiveData.setValue must run on the main thread and dispatches at once to active
        // observers, so the progress flag and the error arrive in this order.
        _inviteDetailLiveData.value = Resource.progress(false)
        _inviteDetailLiveData.value = throwable.toResource()
        logError(throwable)
    }

    private fun postEntity(entity: InviteDetailEntity) {
        _inviteDetailLiveData.value = Resource.progress(false)
        _inviteDetailLiveData.value = Resource.success(entity)
    }

    fun fetchInviteDetail() {
        // This is set before subscribing, so observers see loading even if the result arrives
        // synchronously.
        _inviteDetailLiveData.value = Resource.progress(true)
        // The subscription is added to the composite disposable, so it is cleared with the
        // view model.
        compositeDisposable.add(getInviteDetail.execute(Unit).applySchedulers().subscribe({
            postEntity(it)
        }, {
            handleError(it)
        }))
    }
}

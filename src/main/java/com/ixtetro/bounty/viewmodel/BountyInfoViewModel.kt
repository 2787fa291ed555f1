/*
 * Loads one bounty info entity and exposes it through bountyInfo, which carries the loading flags,
 * the result or an error. loadBountyInfo sets loading(true) and runs the use case through
 * applySchedulers. On success onInfoLoaded publishes the entity; on failure handleInfoError maps
 * HTTP codes the same way the feed view model does and logs chosen exception kinds. The disposable
 * is added to compositeDisposable.
 */
package com.ixtetro.bounty.viewmodel

import android.nfc.FormatException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.DebugLog
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.extension.applySchedulers
import com.ixtetro.data.Resource
import com.ixtetro.domain.bounty.interactor.GetBountyInfoUseCase
import com.ixtetro.domain.bounty.model.BountyInfoEntity
import com.ixtetro.events.CommonEventManager
import com.ixtetro.plusAssign
import com.google.gson.JsonSyntaxException
import io.reactivex.disposables.CompositeDisposable
import retrofit2.HttpException

class BountyInfoViewModel(compositeDisposable: CompositeDisposable,
                          private val commonEventManager: CommonEventManager,
                          private val getBountyInfoDataUseCase: GetBountyInfoUseCase) :
        BaseViewModel(compositeDisposable) {

    /**
     * Shared by showLoading, hideLoading, onInfoLoaded and handleInfoError; each write replaces
     * the previous value.
     */
    val bountyInfo = MutableLiveData<Resource<BountyInfoEntity>>()

    /**
     * Only the five listed exception kinds are logged, and a failure inside the logger is
     * swallowed.
     */
    private fun logNonFatal(throwable: Throwable) {
        try {
            val isNonFatal = throwable is JsonSyntaxException ||
                    throwable is NullPointerException ||
                    throwable is ClassCastException ||
                    throwable is FormatException ||
                    throwable is IllegalArgumentException
            if (isNonFatal) {
                DebugLog.instance.logException(throwable)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Loading is cleared before the error is set. Code 401 gives BadRequest with the message or an
     * empty string, 400 gives ApiError, and any other code or a missing response gives Failure, as
     * does any non-HTTP throwable.
     */
    private fun handleInfoError(throwable: Throwable) {
        hideLoading()
        bountyInfo.value = if (throwable is HttpException) {
            when (throwable.response()?.code()) {
                401 -> Resource.BadRequest(throwable.message ?: "")
                400 -> Resource.ApiError(throwable)
                else -> Resource.Failure(throwable)
            }
        } else {
            Resource.Failure(throwable)
        }
        logNonFatal(throwable)
    }

    fun loadBountyInfo() {
        showLoading()
        val disposable = getBountyInfoDataUseCase
                .execute(Unit)
                .applySchedulers()
                .subscribe(
                        { onInfoLoaded(it) },
                        {
                            handleInfoError(it)
                        }
                )
        compositeDisposable.plusAssign(disposable)
    }

    fun getBountyInfo(): LiveData<Resource<BountyInfoEntity>> {
        return bountyInfo
    }

    /**
     * Loading is hidden before the data is set, so the entity is the last value and an observer
     * attached later still gets it.
     */
    fun onInfoLoaded(entity: BountyInfoEntity) {
        hideLoading()
        bountyInfo.value = Resource.success(entity)
    }

    fun trackEvent(event: AnalyticsEvent) {
        commonEventManager.track(event)
    }

    private fun showLoading() {
        bountyInfo.value = Resource.loading(true)
    }

    private fun hideLoading() {
        bountyInfo.value = Resource.loading(false)
    }
}

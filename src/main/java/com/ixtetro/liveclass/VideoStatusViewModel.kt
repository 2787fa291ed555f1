/*
 * Reports a video's status either once on request or by polling every five seconds, publishing
 * through single-use Event2 streams for status, loading and message ids. Both paths push into the
 * same status LiveData, and their subscriptions go into the constructor's composite disposable.
 * Only the one-off fetch drives the loading and error streams, while polling hides failures and
 * updates status alone.
 */
package com.ixtetro.liveclass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.extension.applySchedulers
import com.ixtetro.data.network.DataHandler
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.VideoStatus
import com.ixtetro.utils.Event2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class VideoStatusViewModel(compositeDisposable: CompositeDisposable)
    : BaseViewModel(compositeDisposable) {

    /**
     * Turned on by startPolling and not turned off anywhere here; isPolling reports it.
     */
    private var polling = false

    private val statusLiveData = MutableLiveData<Event2<VideoStatus>>()

    private val loadingLiveData = MutableLiveData<Event2<Boolean>>()

    /**
     * Holds string resource ids and is set only when the one-off fetch fails.
     */
    private val messageLiveData = MutableLiveData<Event2<Int>>()

    private fun showLoading() {
        loadingLiveData.value = Event2(true)
    }

    private fun hideLoading() {
        loadingLiveData.value = Event2(false)
    }

    fun fetchStatus(id: String) {
        showLoading()
        AppUtils.addDisposable(compositeDisposable,
                DataHandler.INSTANCE
                        .getCourseRepository()
                        .getVideoStatus(id)
                        .applySchedulers()
                        .map { it.data }
                        .subscribe({
                            // Loading is hidden on both outcomes before the status or the error id
                            // is posted.
                            hideLoading()
                            statusLiveData.value = Event2(it)
                        }, {
                            hideLoading()
                            messageLiveData.value = Event2(R.string.something_went_wrong)
                        }))
    }

    /**
     * Each call starts another independent poll; none is stopped here, and the flag stays true.
     */
    fun startPolling(id: String) {
        polling = true
        AppUtils.addDisposable(compositeDisposable,
                Observable
                        .interval(0, 5L, TimeUnit.SECONDS)
                        .flatMap {
                            DataHandler.INSTANCE
                                    .getCourseRepository()
                                    .getVideoStatus(id)
                                    .toObservable()
                                    // A failed request yields a placeholder response that the subscriber skips
                                    .onErrorResumeNext(Observable.just(ApiResponse(ApiResponse.ResponseMeta(200,
                                            "APP_HANDLED", "true"), VideoStatus("",
                                            "", "", ""), null)))
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Skips the placeholder from a failed request, so an error keeps the
                            // last status shown and the poll keeps running.
                            if (it.meta.message != "APP_HANDLED") {
                                statusLiveData.value = Event2(it.data)
                            }
                        })
    }

    fun getLoadingLiveData(): LiveData<Event2<Boolean>> {
        return loadingLiveData
    }

    fun getMessageLiveData(): LiveData<Event2<Int>> {
        return messageLiveData
    }

    fun getStatusLiveData(): LiveData<Event2<VideoStatus>> {
        return statusLiveData
    }

    fun isPolling() =
            polling

}

/*
 * Fetches widget cards over RxJava, copies the caller's extraParams into each non-null widget and
 * stamps sale items with the time their response was processed. Results reach widgetsLiveData as
 * progress(true), then success and progress(false). On error, only progress(false) is sent. The
 * subscription joins the shared CompositeDisposable.
 */
package com.ixtetro.liveclass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.addToDisposable
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.extension.applySchedulers
import com.ixtetro.course.widgets.SaleWidgetModel
import com.ixtetro.data.Resource
import com.ixtetro.data.network.DataHandler
import com.ixtetro.data.remote.models.Widgets
import io.reactivex.disposables.CompositeDisposable

class WidgetsViewModel(compositeDisposable: CompositeDisposable) :
    BaseViewModel(compositeDisposable) {

    private val _widgetsLiveData = MutableLiveData<Resource<Widgets>>()

    /**
     * The caller fills this map before fetching; its entries overwrite same-keyed entries on each
     * widget.
     */
    val extraParams = HashMap<String, Any>()

    val widgetsLiveData: LiveData<Resource<Widgets>>
        get() = _widgetsLiveData

    fun fetchWidgets(ndCards: Int) {
        _widgetsLiveData.value = Resource.progress(true)
        val disposable = DataHandler.INSTANCE.courseRepository
            .getWidgets(ndCards)
            .applySchedulers()
            .map {
                // Null entries are skipped by the let block, and the SaleWidgetModel check also
                // fails for null.
                it.data.widgets.forEach {
                    it?.let {
                        if (it.extraParams == null) {
                            it.extraParams = HashMap()
                        }
                        it.extraParams?.putAll(extraParams)
                    }
                    if (it is SaleWidgetModel) {
                        // A null item list is skipped; otherwise every item is stamped with the
                        // current time.
                        val items = it.data.items
                        items?.forEach { item ->
                            item.responseAtTimeInMillis = System.currentTimeMillis()
                        }
                    }
                }
                // Only the unwrapped payload moves on to subscribe.
                return@map it.data
            }
            .subscribe({
                _widgetsLiveData.value = Resource.success(it)
                _widgetsLiveData.value = Resource.progress(false)
            }, {
                // The error itself is dropped, so observers only see loading stop.
                _widgetsLiveData.value = Resource.progress(false)
            })
        compositeDisposable.addToDisposable(disposable)
    }
}

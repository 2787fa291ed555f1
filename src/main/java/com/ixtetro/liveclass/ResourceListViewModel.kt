/*
 * Fetches a page of resource widgets over RxJava and tags each widget with shared extra parameters
 * plus a running list position. The caller fills extraParams before fetching, and its entries are
 * copied into every widget. positionOffset carries the numbering across pages, so pages must be
 * requested in order starting with 1 for the positions to be contiguous. Loading, success and the
 * end of loading are pushed through resourceLiveData, and the subscription is added to the shared
 * CompositeDisposable.
 */
package com.ixtetro.liveclass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.addToDisposable
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.extension.applySchedulers
import com.ixtetro.data.Resource
import com.ixtetro.data.network.DataHandler
import com.ixtetro.data.remote.models.ResourceListData
import io.reactivex.disposables.CompositeDisposable

class ResourceListViewModel(compositeDisposable: CompositeDisposable) :
    BaseViewModel(compositeDisposable) {

    private val _resourceLiveData = MutableLiveData<Resource<ResourceListData>>()

    /**
     * The caller fills this map; it is copied into widgets on each fetch, so later changes only
     * affect pages fetched afterwards.
     */
    val extraParams = HashMap<String, Any>()

    /**
     * This is the parent_position that the next page's first widget receives. It can be read from
     * outside but only changed here.
     */
    var positionOffset = 0
        private set


    val resourceLiveData: LiveData<Resource<ResourceListData>>
        get() = _resourceLiveData

    fun fetchResourceList(ndVideos: Int, id: String, subject: String) {
        _resourceLiveData.value = Resource.progress(true)
        // Page 1 starts the list again, so its numbering starts from 0.
        if (ndVideos == 1) positionOffset = 0
        val disposable = DataHandler.INSTANCE.courseRepository
            .getResourceList(ndVideos, id, subject)
            .applySchedulers()
            .map {
                val widgets = it.data.widgets

                // Example: with positionOffset 10 and three widgets, parent_position becomes 10,
                // 11 and 12, while the offset itself stays 10 until subscribe runs.
                widgets.forEachIndexed { index, widget ->
                    if (widget.extraParams == null) {
                        widget.extraParams = HashMap()
                    }
                    // Shared params overwrite entries with the same key already on the widget, and
                    // parent_position is written last, so it overwrites any shared entry of that
                    // name.
                    widget.extraParams?.putAll(extraParams)

                    widget.extraParams?.put("parent_position", positionOffset + index)
                }
                return@map it.data
            }
            .subscribe({
                // positionOffset advances here, so the next page continues numbering after this one.
                if (it.widgets.isNullOrEmpty().not()) {
                    // the sum is stored, so positionOffset moves past this page's widgets
                    positionOffset += it.widgets.size
                }
                _resourceLiveData.value = Resource.success(it)
                _resourceLiveData.value = Resource.progress(false)
            }, {
                // On error only loading ends and positionOffset is left unchanged, so retrying the
                // same page reuses the same numbers.
                _resourceLiveData.value = Resource.progress(false)
            })
        // The request is disposed together with the other subscriptions in the shared
        // CompositeDisposable.
        compositeDisposable.addToDisposable(disposable)
    }
}

/*
 * Exposes a paged list of gallery images and forwards analytics events to the publisher. Call
 * loadImages before observing pagedItems. Each call replaces the LiveData with a new one over a
 * fresh GalleryPagingSource, so observers of an earlier value keep watching the old list.
 */
package com.ixtetro.cache.di

import androidx.lifecycle.LiveData

import androidx.paging.PagedList
import androidx.paging.LivePagedListBuilder
import app.paging.PagedListConfigs

import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.base.BaseViewModel
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.gallery.model.GalleryImageViewItem
import com.ixtetro.imagegallery.data.GalleryPagingSource
import io.reactivex.disposables.CompositeDisposable

class GalleryImageViewModel(
    compositeDisposable: CompositeDisposable,
    private val analyticsPublisher: AnalyticsPublisher
) : BaseViewModel(compositeDisposable) {

    /**
     * Stays null until loadImages runs. Only this class can replace it.
     */
    var pagedItems: LiveData<PagedList<GalleryImageViewItem>>? = null
        private set

    fun loadImages(
        matchingString: String?,
        isDemoQUestion: Boolean
    ) {
        // Pages hold 100 items with no placeholders. The paging source shares this view model's
        // compositeDisposable.
        pagedItems = LivePagedListBuilder(
            GalleryPagingSource(compositeDisposable, matchingString, isDemoQUestion),
            PagedListConfigs.createConfig(pageSize = 100, enablePlaceholders = false)
        ).build()
    }

    fun sendAnalyticsEvent(event: String, map: HashMap<String, Any?> = HashMap()) {
        analyticsPublisher.publishEvent(AnalyticsEvent(event, map))
    }
}

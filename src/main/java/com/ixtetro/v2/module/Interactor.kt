package com.ixtetro.v2.module

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.analytics.tracker.AnalyticsSender
import com.ixtetro.base.BaseViewModel
import com.ixtetro.data.Resource
import com.ixtetro.domain.factory.tertiary.StoreSearchUseCase
import com.ixtetro.store.model.StoreResult
import com.ixtetro.v2.mapper.StoreResultMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

/**
 * The store's listing: each keyword sent through the subject fetches the store, whose items
 * become rows (StoreResultMapper picks each row's layout from its redeem status, price and the
 * user's coins), tab by tab in the store's order.
 */
class Interactor(
        private val storeSearchUseCase: StoreSearchUseCase,
        private val storeResultMapper: StoreResultMapper,
        private val searchSubject: PublishSubject<String>,
        compositeDisposable: CompositeDisposable,
        private val analyticsSender: AnalyticsSender
) : BaseViewModel(compositeDisposable) {

    /** The user's coins and the rows of each tab, tabs in the store's order. */
    data class Store(val coins: Int, val tabs: List<Pair<String, List<StoreResult>>>)

    private val store = MutableLiveData<Resource<Store>>()

    init {
        compositeDisposable.add(
                searchSubject.switchMap { keyword ->
                    storeSearchUseCase.execute(StoreSearchUseCase.StoreSearchParam(keyword))
                            .map<Resource<Store>> { entity ->
                                val tabs = (entity.tabs ?: entity.tabsData.keys.toList()).map { tab ->
                                    tab to entity.tabsData[tab].orEmpty().map(storeResultMapper::map)
                                }
                                Resource.success(Store(entity.coins, tabs))
                            }
                            .onErrorReturn { toResource(it) }
                            .subscribeOn(Schedulers.io())
                            .toObservable()
                }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            store.value = Resource.progress(false)
                            store.value = it
                        }
        )
    }

    fun getStore(): LiveData<Resource<Store>> = store

    fun fetchStore(keyword: String = "") {
        store.value = Resource.progress(true)
        searchSubject.onNext(keyword)
    }
}

/*
 * Fetches the user's orders for a keyword. fetchOrders marks progress and pushes the keyword into
 * the subject. The chain built in init queries the use case on the io scheduler, maps each order
 * through MyOrderResultMapper and posts the list on the main thread.
 */
package com.ixtetro.v2.module

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.base.BaseViewModel
import com.ixtetro.data.Resource
import com.ixtetro.domain.factory.tertiary.MyOrderUseCase
import com.ixtetro.gamification.tracker.AnalyticsTracker
import com.ixtetro.store.model.MyOrderResult
import com.ixtetro.v2.mapper.MyOrderResultMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

/** The user's orders: each keyword sent through the subject fetches them as order rows. */
class UseCase(
        private val myOrderUseCase: MyOrderUseCase,
        private val myOrderResultMapper: MyOrderResultMapper,
        private val searchSubject: PublishSubject<String>,
        compositeDisposable: CompositeDisposable,
        private val analyticsTracker: AnalyticsTracker
) : BaseViewModel(compositeDisposable) {

    private val orders = MutableLiveData<Resource<List<MyOrderResult>>>()

    init {
        // switchMap drops a request still running when a newer keyword arrives, so sending "a"
        // then "ab" delivers only the "ab" orders. Errors are turned into a resource inside each
        // request, so the subscription outlives a failure and later keywords still fetch.
        compositeDisposable.add(
                searchSubject.switchMap { keyword ->
                    myOrderUseCase.execute(MyOrderUseCase.MyOrderParam(keyword))
                            .map<Resource<List<MyOrderResult>>> { entity ->
                                Resource.success(entity.myOrders.map(myOrderResultMapper::map))
                            }
                            .onErrorReturn { toResource(it) }
                            .subscribeOn(Schedulers.io())
                            .toObservable()
                }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Each delivered result clears progress first, then replaces it with
                            // the list or the error resource.
                            orders.value = Resource.progress(false)
                            orders.value = it
                        }
        )
    }

    fun getOrders(): LiveData<Resource<List<MyOrderResult>>> = orders

    fun fetchOrders(keyword: String = "") {
        orders.value = Resource.progress(true)
        searchSubject.onNext(keyword)
    }
}

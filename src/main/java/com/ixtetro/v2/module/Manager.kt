/*
 * Each redeem(id) call subscribes to its own request, so calls are neither queued nor cancelled.
 * Each one posts progress and then a result to the same LiveData, in the order the answers arrive.
 */
package com.ixtetro.v2.module

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.analytics.tracker.AnalyticsSender
import com.ixtetro.base.BaseViewModel
import com.ixtetro.data.Resource
import com.ixtetro.domain.factory.tertiary.StoreDetailUseCase
import com.ixtetro.domain.rewards.entity.RedeemStoreItemEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** Redeems one store item for the user's coins; the answer is the server's message. */
class Manager(
        private val storeDetailUseCase: StoreDetailUseCase,
        compositeDisposable: CompositeDisposable,
        private val analyticsSender: AnalyticsSender
) : BaseViewModel(compositeDisposable) {

    private val redeemed = MutableLiveData<Resource<RedeemStoreItemEntity>>()

    fun getRedeemed(): LiveData<Resource<RedeemStoreItemEntity>> = redeemed

    fun redeem(id: Int) {
        redeemed.value = Resource.progress(true)
        // The subscription joins the shared CompositeDisposable, so it ends with whatever clears
        // that container.
        compositeDisposable.add(
                storeDetailUseCase.execute(StoreDetailUseCase.StoreDetailParam(id))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // The observeOn above is what lets these lines run, because LiveData's
                            // value setter must be called on the main thread.
                            redeemed.value = Resource.progress(false)
                            redeemed.value = Resource.success(it)
                        }, {
                            // A failure ends like a success: progress is switched off first, then
                            // the base view model's toResource turns the error into the resource
                            // observers get.
                            redeemed.value = Resource.progress(false)
                            redeemed.value = toResource(it)
                        })
        )
    }
}

/*
 * Requests the coupon count with caller-supplied parameters and keeps the subscription in the
 * constructor's composite disposable; both the mapped count and any error are dropped, so nothing
 * reaches observers.
 */
package com.ixtetro.liveclass

import com.ixtetro.AppUtils
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.extension.applySchedulers
import com.ixtetro.data.network.DataHandler
import io.reactivex.disposables.CompositeDisposable

class CouponCountViewModel(compositeDisposable: CompositeDisposable) : BaseViewModel(compositeDisposable) {


    /**
     * Each call sends a new request, with paramsMap passed through unchanged.
     */
    fun fetchCount(paramsMap: HashMap<String, Any>) {
        AppUtils.addDisposable(compositeDisposable,
                DataHandler.INSTANCE
                        .getCourseRepository()
                        .getCouponCount(paramsMap)
                        .applySchedulers()
                        .map { it.data }
                        .subscribe({
                        }, {
                        }))
    }

}

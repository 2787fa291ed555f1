/*
 * Holds three separate request states: the plans of an assortment, the coupons that fit a package,
 * and the checkout of a package with a coupon. Each is exposed read-only. Every call first posts a
 * loading Progress, then replaces it with a Success holding the response's data or a Failure
 * holding the error. The subscriptions go into the base model's CompositeDisposable. Calls are not
 * deduplicated, so a second call while one runs starts another request, and whichever ends last
 * sets the state.
 */
package com.ixtetro.vipplan.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.AppUtils
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.rx.applySchedulers
import com.ixtetro.data.Resource
import com.ixtetro.data.payment.api.PaymentService
import com.ixtetro.domain.payment.entities.CheckoutData
import com.ixtetro.domain.payment.entities.CouponData
import com.ixtetro.domain.payment.entities.PlanDetail
import com.ixtetro.plusAssign
import io.reactivex.disposables.CompositeDisposable

/**
 * The plans screen (VipPlanActivity) and its coupon screen (CouponActivity): the plans of an
 * assortment, the coupons a plan takes, and what a plan comes to with a coupon.
 */
class VipPlanViewModel(
    compositeDisposable: CompositeDisposable,
    private val paymentService: PaymentService
) : BaseViewModel(compositeDisposable) {

    private val planDetail = MutableLiveData<Resource<PlanDetail>>()
    private val coupons = MutableLiveData<Resource<CouponData>>()
    private val checkout = MutableLiveData<Resource<CheckoutData>>()

    val planDetailLiveData: LiveData<Resource<PlanDetail>>
        get() = planDetail

    val couponsLiveData: LiveData<Resource<CouponData>>
        get() = coupons

    val checkoutLiveData: LiveData<Resource<CheckoutData>>
        get() = checkout

    fun fetchPlans(assortmentId: String) {
        // Set synchronously, so observers see the loading state before any request goes out.
        planDetail.value = Resource.progress(true)
        // Only the data field of the response envelope is kept; the callbacks set value directly,
        // which LiveData allows only on the main thread, so applySchedulers has to deliver results
        // there.
        compositeDisposable += paymentService.getPackageInfo(assortmentId, false, "vip_plan").map { it.data }
            .applySchedulers()
            .subscribe({ planDetail.value = Resource.success(it) }, { planDetail.value = Resource.failure(it) })
    }

    fun fetchCoupons(packageId: String) {
        coupons.value = Resource.progress(true)
        // The package id is sent as a request body built from a one-entry map.
        compositeDisposable += paymentService.getApplicableCoupons(AppUtils.toRequestBody(mapOf("package_id" to packageId)))
            .map { it.data }
            .applySchedulers()
            .subscribe({ coupons.value = Resource.success(it) }, { coupons.value = Resource.failure(it) })
    }

    /** What the package comes to with the coupon; a coupon the server does not take fails. */
    fun applyCoupon(packageId: String, couponCode: String) {
        // Replaces the previous checkout result at once, so observers do not keep showing an old
        // total while the new one loads.
        checkout.value = Resource.progress(true)
        compositeDisposable += paymentService.checkout(
            AppUtils.toRequestBody(mapOf("package_id" to packageId, "coupon_code" to couponCode))
        ).map { it.data }
            .applySchedulers()
            .subscribe({ checkout.value = Resource.success(it) }, { checkout.value = Resource.failure(it) })
    }
}

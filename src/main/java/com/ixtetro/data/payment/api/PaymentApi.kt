/*
 * Declares the Retrofit endpoints for plans, package info, transaction history, coupons and the
 * payment flow. Retrofit generates the implementation, and each method returns an RxJava Single
 * wrapping ApiResponse, so no request is sent until the Single is subscribed. Paths with a leading
 * slash resolve from the host root, while the others are appended to the base URL's path.
 */
package com.ixtetro.data.payment.api

import com.ixtetro.data.common.model.ApiResponse
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.ixtetro.domain.payment.entities.BreakThrough
import com.ixtetro.domain.payment.entities.CheckoutData
import com.ixtetro.domain.payment.entities.CouponData
import com.ixtetro.domain.payment.entities.DoubtPlanDetail
import com.ixtetro.domain.payment.entities.PackagePaymentInfo
import com.ixtetro.domain.payment.entities.PaymentLinkCreate
import com.ixtetro.domain.payment.entities.PaymentStartBody
import com.ixtetro.domain.payment.entities.PlanDetail
import com.ixtetro.domain.payment.entities.ServerResponsePayment
import com.ixtetro.domain.payment.entities.Taxation
import com.ixtetro.domain.payment.entities.TransactionHistory
import com.ixtetro.domain.payment.entities.TransactionHistoryItem
import com.ixtetro.domain.payment.entities.TrialVipResponse
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentApi {

    @GET("v7/package/my-plans")
    fun getMyPlans(): Single<ApiResponse<List<WidgetEntityModel<WidgetData, WidgetAction>>>>

    @GET("v1/package/plan-days")
    fun getPlanDays(): Single<ApiResponse<List<BreakThrough>>>

    /**
     * Each query value is added to the URL as a string, so bottomSheet is sent as "true" or
     * "false".
     */
    @GET("v7/package/info")
    fun getPackageInfo(
        @Query("assortment_id") assortmentId: String,
        @Query("bottom_sheet") bottomSheet: Boolean,
        @Query("source") source: String
    ): Single<ApiResponse<PlanDetail>>

    @GET("v1/package/doubt/info")
    fun getDoubtPlanInfo(): Single<ApiResponse<DoubtPlanDetail>>

    /**
     * The page number is put into the URL path rather than the query, for example
     * v2/payment/transaction-history/2.
     */
    @GET("v2/payment/transaction-history/{page}")
    fun getTransactionHistory(@Path("page") page: Int): Single<ApiResponse<List<TransactionHistory>>>

    @POST("v3/payment/start")
    fun startPayment(
        @Body paymentStartBody: PaymentStartBody
    ): Single<ApiResponse<Taxation>>

    /**
     * Whatever string the caller passes is sent as the category_id query parameter.
     */
    @GET("/v2/package/trial")
    fun getTrialVipInfo(@Query("category_id") versionHighlightText: String): Single<ApiResponse<TrialVipResponse>>

    /**
     * The RequestBody is sent as is, so the caller must build the payload and its media type.
     */
    @POST("v1/package/feedback")
    fun sendFeedback(@Body jsonObject: RequestBody): Single<ApiResponse<Any>>

    /**
     * Same path shape as the v2 history call, but this one adds a pagetype query and returns item
     * entries.
     */
    @GET("v3/payment/transaction-history/{page}")
    fun getTransactionHistoryItems(@Path("page") page: Int, @Query("pagetype") pagetype: String): Single<ApiResponse<List<TransactionHistoryItem>>>

    @POST("v1/payment/complete")
    fun completePayment(@Body jsonBody: RequestBody): Single<ApiResponse<ServerResponsePayment>>

    @POST("/v2/payment/checkout")
    fun checkout(@Body jsonBody: RequestBody): Single<ApiResponse<CheckoutData>>


    @POST("/v1/payment/payment-link/create")
    fun createPaymentLink(@Body jsonBody: RequestBody): Single<ApiResponse<PaymentLinkCreate>>

    @POST("v1/payment/checkout/payment-details")
    fun getPaymentDetails(@Body jsonBody: RequestBody): Single<ApiResponse<PackagePaymentInfo>>

    @POST("v1/coupon/applicable-coupon-codes")
    fun getApplicableCoupons(@Body jsonBody: RequestBody): Single<ApiResponse<CouponData>>
}

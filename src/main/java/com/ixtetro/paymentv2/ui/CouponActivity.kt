/*
 * Lets the student pick or type a coupon for one package and returns the applied result to the
 * caller. onCreate wires two view model streams: couponsLiveData fills the list, and
 * checkoutLiveData carries the outcome of applyCoupon. A tapped coupon and the Apply button both
 * go through apply, which logs the code and asks the view model to price the package with it. A
 * successful check returns RESULT_OK with COUPON_CODE and AMOUNT and closes the screen; any
 * failure keeps it open with a message so that another code can be tried.
 */
package com.ixtetro.paymentv2.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.data.Resource
import com.ixtetro.domain.payment.entities.CouponData
import com.ixtetro.vipplan.viewmodel.VipPlanViewModel
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

/**
 * The coupons a plan takes, and a field for a code: a tap on a coupon or "Apply" asks the server
 * what the plan comes to with it, and hands the code and that amount back to the checkout.
 */
class CouponActivity : AppCompatActivity(), HasAndroidInjector {

    @JvmField
    var analyticsPublisher: AnalyticsPublisher? = null

    @JvmField
    var androidInjector: DispatchingAndroidInjector<Any>? = null

    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null

    private lateinit var viewModel: VipPlanViewModel
    /**
     * Set from the intent in onCreate and reused by every apply call.
     */
    private lateinit var packageId: String

    companion object {
        private const val PACKAGE_ID = "package_id"
        /**
         * Public so that the caller can read the returned extras under the same keys.
         */
        const val COUPON_CODE = "coupon_code"
        const val AMOUNT = "amount"

        fun getStartIntent(context: Context, packageId: String): Intent =
            Intent(context, CouponActivity::class.java).putExtra(PACKAGE_ID, packageId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coupon)
        // The extra is required: starting this screen without the package id that getStartIntent
        // writes throws here.
        packageId = intent.getStringExtra(PACKAGE_ID)!!
        viewModel = ViewModelProvider(this, viewModelFactory!!).get(VipPlanViewModel::class.java)
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        val message = findViewById<TextView>(R.id.textViewMessage)
        val codeField = findViewById<EditText>(R.id.editTextCoupon)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        findViewById<View>(R.id.buttonApply).setOnClickListener {
            // Surrounding spaces are dropped, and an empty or blank field sends nothing.
            val code = codeField.text.toString().trim()
            if (code.isNotEmpty()) apply(code)
        }
        viewModel.couponsLiveData.observe(this, Observer {
            // Only a successful load draws the list; while loading or after a failure, the list
            // stays as it was.
            if (it is Resource.Success) {
                recyclerView.adapter = CouponAdapter(it.data.coupons.orEmpty()) { coupon ->
                    codeField.setText(coupon.code)
                    apply(coupon.code)
                }
            }
        })
        viewModel.checkoutLiveData.observe(this, Observer {
            // The bar shows only for a loading Progress; Progress(false), success and failure all
            // hide it.
            progressBar.visibility = if (it is Resource.Progress && it.loading) View.VISIBLE else View.GONE
            when (it) {
                is Resource.Success -> {
                    // Returns the code and amount that the server reports in the checkout data,
                    // not the text typed in the field.
                    setResult(Activity.RESULT_OK, Intent()
                        .putExtra(COUPON_CODE, it.data.couponCode)
                        .putExtra(AMOUNT, it.data.amount))
                    finish()
                }
                is Resource.Progress -> Unit
                else -> {
                    // Every state that is neither progress nor success shows the same message. It
                    // is never hidden again, so it stays until a later success closes the screen.
                    message.visibility = View.VISIBLE
                    message.text = getString(R.string.coupon_not_applicable)
                }
            }
        })
        // Fetched after both observers are in place.
        viewModel.fetchCoupons(packageId)
    }

    private fun apply(code: String) {
        // No event is sent if the publisher was not set.
        analyticsPublisher?.publishEvent(AnalyticsEvent("coupon_apply_clicked", hashMapOf("coupon_code" to code)))
        viewModel.applyCoupon(packageId, code)
    }

    override fun androidInjector(): AndroidInjector<Any>? = androidInjector

    private class CouponAdapter(
        private val coupons: List<CouponData.Coupon>,
        private val onClick: (CouponData.Coupon) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = coupons.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_coupon, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val coupon = coupons[position]
            holder.itemView.findViewById<TextView>(R.id.textViewCouponCode).text = coupon.code
            holder.itemView.findViewById<TextView>(R.id.textViewCouponTitle).text = coupon.title.orEmpty()
            // The listener is reset on every bind, so a recycled holder always applies the coupon
            // now at its position.
            holder.itemView.setOnClickListener { onClick(coupon) }
        }
    }
}

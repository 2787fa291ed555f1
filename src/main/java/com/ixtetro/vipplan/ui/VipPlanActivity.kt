/*
 * Hosts the VIP plan flow. onCreate adds VipPlanFragment for the intent's assortment id, or "vip"
 * when there is none. The fragment calls onPlanSelected, which stacks a PaymentCheckoutFragment
 * built from the plan. That fragment reaches back through onPaymentActivity once onAttachFragment
 * has registered this activity as its callback. The payment screen is started for a result, and
 * only REQUEST_PAYMENT with RESULT_PAID shows a toast and finishes the activity; any other result
 * leaves the checkout open.
 */
package com.ixtetro.vipplan.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.domain.payment.entities.PaymentActivityBody
import com.ixtetro.domain.payment.entities.PaymentStartBody
import com.ixtetro.domain.payment.entities.PaymentStartInfo
import com.ixtetro.domain.payment.entities.PlanDetail
import com.ixtetro.paymentv2.ui.PaymentActivity
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

/**
 * The VIP plans of an assortment (VipPlanFragment); a chosen plan opens its checkout, and the
 * checkout's payment opens the payment screen. The screen closes once the payment is reported.
 */
class VipPlanActivity : AppCompatActivity(), HasAndroidInjector, PaymentActivityCallback {

    @JvmField
    var analyticsPublisher: AnalyticsPublisher? = null

    @JvmField
    var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>? = null

    @JvmField
    var userPreferences: AppPreferences? = null

    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null

    companion object {
        const val ASSORTMENT_ID = "assortment_id"
        const val VARIANT_ID = "variant_id"
        /**
         * Request code that onActivityResult matches to tell the payment screen's result apart
         * from any other.
         */
        private const val REQUEST_PAYMENT = 101

        /**
         * Both extras may be null; a null assortment id makes onCreate fall back to "vip".
         */
        fun getStartIntent(context: Context, assortmentId: String? = null, variantId: String? = null): Intent =
            Intent(context, VipPlanActivity::class.java)
                .putExtra(ASSORTMENT_ID, assortmentId)
                .putExtra(VARIANT_ID, variantId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, which is where fragments restored after recreation
        // come back and may reach this activity.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vip_plan)
        // Only on a fresh start: after recreation the fragment manager restores the list and any
        // stacked checkout itself, and adding again would stack a second list.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, VipPlanFragment.newInstance(intent.getStringExtra(ASSORTMENT_ID) ?: "vip"))
                .commit()
        }
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        // Runs for checkouts added by onPlanSelected and for those restored after recreation, so a
        // restored checkout gets its callback again.
        if (fragment is PaymentCheckoutFragment) fragment.setPaymentActivityCallback(this)
    }

    /** Opens the checkout of the chosen plan over the list. */
    fun onPlanSelected(plan: PlanDetail.Plan) {
        // Nothing is published while analyticsPublisher is null.
        analyticsPublisher?.publishEvent(AnalyticsEvent("vip_plan_selected", hashMapOf("package_id" to plan.id)))
        // Only the plan's offer amount and id are carried into the checkout's start body.
        val body = PaymentStartBody("vip", null, PaymentStartInfo(plan.offerAmount, plan.id, null, null, false))
        // Added over the list, not in place of it, and put on the back stack so that Back returns
        // to the plans.
        supportFragmentManager.beginTransaction()
            .add(R.id.container, PaymentCheckoutFragment.newInstance(body), "CheckoutFragment")
            .addToBackStack("CheckoutFragment")
            .commit()
    }

    override fun onPaymentActivity(paymentActivityBody: PaymentActivityBody) {
        // The payment screen's result comes back to onActivityResult under REQUEST_PAYMENT.
        startActivityForResult(PaymentActivity.createIntent(this, paymentActivityBody), REQUEST_PAYMENT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed payment matches neither check, so the user stays on the checkout.
        if (requestCode == REQUEST_PAYMENT && resultCode == PaymentActivity.RESULT_PAID) {
            Toast.makeText(this, R.string.payment_successful, Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    /**
     * The injector handed to fragments that inject themselves with AndroidSupportInjection.
     */
    override fun androidInjector(): AndroidInjector<Any>? = dispatchingAndroidInjector
}

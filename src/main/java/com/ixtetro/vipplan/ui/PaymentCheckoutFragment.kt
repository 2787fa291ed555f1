/*
 * Keeps a PaymentStartBody as Gson JSON in the arguments and the saved state. onViewCreated
 * restores it (saved state first) and shows the text and amount. The coupon button appears only
 * when there is a packageId. Pay publishes an analytics event and hands the body, with its current
 * amount, to the callback. A coupon result swaps body for a copy with the new amount and code and
 * redraws it, and onSaveInstanceState writes that copy out so a recreated fragment keeps it.
 */
package com.ixtetro.vipplan.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.domain.payment.entities.PaymentActivityBody
import com.ixtetro.domain.payment.entities.PaymentStartBody
import com.ixtetro.paymentv2.ui.CouponActivity
import com.ixtetro.sharing.WhatsAppSharing
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The checkout of a payment (a plan, a bounty, money for the wallet): shows what is paid for and
 * the amount; a plan's checkout also takes a coupon (CouponActivity answers what the plan then
 * comes to); "Pay" hands the payment to the host, which opens the payment screen.
 */
class PaymentCheckoutFragment : Fragment() {

    @JvmField
    @Inject
    var analyticsPublisher: AnalyticsPublisher? = null

    @JvmField
    @Inject
    var deeplinkAction: DeeplinkAction? = null

    @JvmField
    @Inject
    var whatsAppSharing: WhatsAppSharing? = null

    /**
     * Not saved with the fragment; the host must set it again after recreation, or Pay only
     * publishes analytics.
     */
    private var paymentActivityCallback: PaymentActivityCallback? = null

    /**
     * Set in onViewCreated; later steps check isInitialized before touching it.
     */
    private lateinit var body: PaymentStartBody

    companion object {
        private const val PAYMENT_START_BODY = "payment_start_body"
        /**
         * Tags the coupon screen's result so onActivityResult can tell it apart.
         */
        private const val REQUEST_COUPON = 102

        fun newInstance(paymentStartBody: PaymentStartBody) = PaymentCheckoutFragment().apply {
            // Stored as a JSON string, so PaymentStartBody need not be Parcelable.
            arguments = Bundle().apply { putString(PAYMENT_START_BODY, Gson().toJson(paymentStartBody)) }
        }
    }

    fun setPaymentActivityCallback(callback: PaymentActivityCallback) {
        paymentActivityCallback = callback
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_payment_checkout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When only the view is recreated, the body already held (possibly with a coupon) is kept
        // rather than re-read from arguments.
        if (!::body.isInitialized) {
            body = Gson().fromJson(savedInstanceState?.getString(PAYMENT_START_BODY)
                ?: requireArguments().getString(PAYMENT_START_BODY), PaymentStartBody::class.java)
        }
        view.findViewById<TextView>(R.id.textViewPaymentFor).text = body.paymentFor
        showAmount()
        val packageId = body.paymentInfo.packageId
        val couponButton = view.findViewById<View>(R.id.buttonApplyCoupon)
        // A payment with no package (a bounty or wallet top-up) gets no coupon button, which is
        // why the !! in the click cannot see null.
        couponButton.visibility = if (packageId == null) View.GONE else View.VISIBLE
        couponButton.setOnClickListener {
            startActivityForResult(CouponActivity.getStartIntent(requireContext(), packageId!!), REQUEST_COUPON)
        }
        view.findViewById<View>(R.id.buttonPay).setOnClickListener {
            analyticsPublisher?.publishEvent(AnalyticsEvent("checkout_pay_clicked", hashMapOf("payment_for" to body.paymentFor)))
            // Sends the amount body holds now, so an applied coupon's amount is what gets paid.
            paymentActivityCallback?.onPaymentActivity(PaymentActivityBody(body, body.paymentInfo.amount))
        }
    }

    private fun showAmount() {
        // Shows the amount after the rupee sign, so "499" becomes "₹499"; a null amount leaves
        // just "₹".
        requireView().findViewById<TextView>(R.id.textViewAmount).text = "₹${body.paymentInfo.amount ?: ""}"
        // With no coupon code the coupon line stays as the layout has it.
        val couponCode = body.paymentInfo.couponCode ?: return
        requireView().findViewById<TextView>(R.id.textViewCoupon).apply {
            visibility = View.VISIBLE
            text = getString(R.string.coupon_applied, couponCode)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the body as it stands, including any coupon, which the restore path in
        // onViewCreated prefers over the arguments.
        if (::body.isInitialized) outState.putString(PAYMENT_START_BODY, Gson().toJson(body))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores other requests, a cancelled coupon screen, and results without data.
        if (requestCode != REQUEST_COUPON || resultCode != Activity.RESULT_OK || data == null) return
        val couponCode = data.getStringExtra(CouponActivity.COUPON_CODE)
        // Replaces both the amount and the coupon code from the result and keeps every other field
        // of the body.
        body = body.copy(paymentInfo = body.paymentInfo.copy(
            amount = data.getStringExtra(CouponActivity.AMOUNT), couponCode = couponCode))
        showAmount()
    }
}

/*
 * Runs one checkout in two server steps through the WebPageItem view model. startPayment creates
 * the order; then the student taps a check button, and verifyPayment asks whether the gateway
 * reported the payment. The checkout enters the screen as a Gson JSON string of
 * PaymentActivityBody, built in createIntent and parsed back in onCreate. Each stream drives the
 * shared progress bar, and it either moves the screen forward or writes an error line into the
 * subtitle, so the student can check again.
 */
package com.ixtetro.paymentv2.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.binding.WebViewBinding
import com.ixtetro.data.Resource
import com.ixtetro.di.WebPageItem
import com.ixtetro.domain.payment.entities.PaymentActivityBody
import dagger.android.AndroidInjection

/**
 * Pays a checkout through the payment gateway: starts the order on the server, then, once the
 * student has paid at the gateway, asks the server whether the gateway reported the payment.
 * Only a reported payment ends the screen with [RESULT_PAID]; the callers take any other result
 * as unpaid.
 */
class PaymentActivity : AppCompatActivity() {

    @JvmField
    var analyticsPublisher: AnalyticsPublisher? = null

    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null

    private lateinit var binding: WebViewBinding
    private lateinit var viewModel: WebPageItem

    companion object {
        /** The result of a paid order (PostBountyActivity checks for 1, not RESULT_OK). */
        const val RESULT_PAID = 1
        /**
         * onCreate reads the body from this extra, so the screen must be started through
         * createIntent.
         */
        private const val PAYMENT_ACTIVITY_BODY = "payment_activity_body"

        fun createIntent(context: Context, paymentActivityBody: PaymentActivityBody): Intent =
            Intent(context, PaymentActivity::class.java)
                .putExtra(PAYMENT_ACTIVITY_BODY, Gson().toJson(paymentActivityBody))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = WebViewBinding(null, layoutInflater.inflate(R.layout.activity_payment_v2, null))
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, viewModelFactory!!).get(WebPageItem::class.java)
        binding.setViewModel(viewModel)
        val body = Gson().fromJson(intent.getStringExtra(PAYMENT_ACTIVITY_BODY), PaymentActivityBody::class.java)
        // A missing amount gives an empty string, so the title shows only the rupee sign.
        val amount = body.paymentStartBody.paymentInfo.amount.orEmpty()
        binding.titleText.text = "₹$amount"
        binding.backButton.setOnClickListener { finish() }
        val checkButton = findViewById<Button>(R.id.buttonCheckPayment)
        viewModel.orderLiveData.observe(this, Observer {
            binding.progressBar.visibility = if (it is Resource.Progress && it.loading) View.VISIBLE else View.GONE
            when (it) {
                is Resource.Success -> {
                    // A missing order id becomes an empty string, and that is what verifyPayment
                    // then receives.
                    val orderId = it.data.orderId.orEmpty()
                    // Left unpaid, the caller gets the order (PostBountyActivity shows its failed status).
                    setResult(RESULT_CANCELED, Intent().putExtra("order_id", orderId).putExtra("amount", amount))
                    binding.subtitleText.text = getString(R.string.payment_pending_for_order, amount, orderId)
                    checkButton.visibility = View.VISIBLE
                    // The check button appears only once an order exists and always verifies that
                    // order; it can be tapped again after a failed check.
                    checkButton.setOnClickListener { viewModel.verifyPayment(orderId) }
                }
                is Resource.Progress -> Unit
                else -> binding.subtitleText.text = getString(R.string.payment_failed)
            }
        })
        viewModel.verificationLiveData.observe(this, Observer {
            binding.progressBar.visibility = if (it is Resource.Progress && it.loading) View.VISIBLE else View.GONE
            when {
                // Only the exact status string SUCCESS counts. Any other status, or a failed
                // request, leaves the screen open with the not-received message.
                it is Resource.Success && it.data.status == "SUCCESS" -> {
                    analyticsPublisher?.publishEvent(AnalyticsEvent("payment_success",
                        hashMapOf("payment_for" to body.paymentStartBody.paymentFor, "order_id" to it.data.orderId)))
                    // setResult without an Intent drops the order id and amount that were set when
                    // the order started, so a paid result carries only the code.
                    setResult(RESULT_PAID)
                    finish()
                }
                it is Resource.Progress -> Unit
                else -> binding.subtitleText.text = getString(R.string.payment_not_received)
            }
        })
        // Started last, once both observers are attached.
        viewModel.startPayment(body.paymentStartBody)
    }
}

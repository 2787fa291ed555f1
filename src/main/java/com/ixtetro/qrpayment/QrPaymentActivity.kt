/*
 * Reads the payment start body as JSON from the intent, shows its amount, and follows one LiveData
 * from QrPaymentViewModel for both the initial order and later status checks. Each Success stores
 * the order id in a field that the check button reads, so no check is sent before an order id has
 * arrived. The initial request goes out only on a fresh start. After recreation the view model
 * survives and hands its last value to the new observer.
 */
package com.ixtetro.qrpayment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.data.Resource
import com.ixtetro.domain.payment.entities.PaymentStartBody
import com.ixtetro.qrpayment.viewmodel.QrPaymentViewModel
import dagger.android.AndroidInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Pays an amount by QR: starts the order on the server, then asks the server for the order's state
 * when the student says the payment is made. The order counts as paid only when the server reports
 * "SUCCESS"; the screen then ends with result code 1 and the order id, as the payment screens do.
 */
class QrPaymentActivity : AppCompatActivity() {

    @Inject
    @JvmField
    var compositeDisposable: CompositeDisposable? = null

    @Inject
    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null

    @Inject
    @JvmField
    var analyticsPublisher: AnalyticsPublisher? = null

    private lateinit var viewModel: QrPaymentViewModel

    private var orderId: String? = null

    companion object {
        private const val PAYMENT_START_BODY = "payment_start_body"
        const val RESULT_PAID = 1
        const val STATUS_SUCCESS = "SUCCESS"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr_payment)
        // The extra must hold a PaymentStartBody as JSON under payment_start_body.
        val body = Gson().fromJson(intent.getStringExtra(PAYMENT_START_BODY), PaymentStartBody::class.java)
        val orderView = findViewById<TextView>(R.id.textViewOrder)
        val statusView = findViewById<TextView>(R.id.textViewStatus)
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        val checkStatus = findViewById<Button>(R.id.buttonCheckStatus)
        // A null amount shows the rupee sign alone.
        findViewById<TextView>(R.id.textViewAmount).text = "₹${body.paymentInfo.amount ?: ""}"

        viewModel = ViewModelProvider(this, viewModelFactory!!).get(QrPaymentViewModel::class.java)
        viewModel.getTaxationResource().observe(this, Observer {
            when (it) {
                is Resource.Progress -> progressBar.visibility = if (it.loading) View.VISIBLE else View.GONE
                is Resource.Success -> {
                    progressBar.visibility = View.GONE
                    // The field is overwritten on every Success, so the check button asks about
                    // the latest order id, which may be null.
                    orderId = it.data.orderId
                    orderView.text = it.data.orderId ?: ""
                    // This is an exact, case-sensitive match; any other status, including null,
                    // keeps the screen pending and the check button visible.
                    if (it.data.status == STATUS_SUCCESS) {
                        statusView.setText(R.string.qr_payment_success)
                        checkStatus.visibility = View.GONE
                        analyticsPublisher?.publishEvent(AnalyticsEvent("qr_payment_success"))
                        // The result is only set here and the screen stays open; the caller
                        // receives it when the activity finishes.
                        setResult(RESULT_PAID, Intent().putExtra("order_id", orderId))
                    } else {
                        statusView.setText(R.string.qr_payment_pending)
                        checkStatus.visibility = View.VISIBLE
                    }
                }
                else -> Unit
            }
        })
        // A tap does nothing until an order id is known.
        checkStatus.setOnClickListener { orderId?.let { id -> viewModel.fetchQrPaymentData(id) } }
        // This keeps a recreated activity, for example after rotation, from starting a second
        // order.
        if (savedInstanceState == null) {
            viewModel.fetchQrPaymentInitialData(body)
        }
    }

    override fun onDestroy() {
        // clear, unlike dispose, leaves the container able to take new subscriptions.
        compositeDisposable?.clear()
        super.onDestroy()
    }
}

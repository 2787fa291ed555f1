/*
 * Shows one payment's outcome from the extras that createIntent writes. The keys are private, so
 * createIntent is the only way to fill them. onCreate reads the success flag, the order id and the
 * amount, and shows the help button only for a failed payment.
 */
package com.ixtetro.payment.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ixtetro.R

/**
 * The outcome of one payment: paid or failed, its order and amount. A failed payment offers help,
 * which opens PaymentHelpActivity.
 */
class PaymentStatusActivity : AppCompatActivity() {

    companion object {
        private const val IS_SUCCESS = "is_success"
        private const val ORDER_ID = "order_id"
        private const val AMOUNT = "amount"
        private const val FROM_HISTORY = "from_history"
        private const val PAYMENT_FOR = "payment_for"
        private const val TYPE = "type"

        fun createIntent(
            context: Context, isSuccess: Boolean, orderId: String, amount: String,
            fromHistory: Boolean, paymentFor: String, type: String
        ): Intent = Intent(context, PaymentStatusActivity::class.java)
            .putExtra(IS_SUCCESS, isSuccess)
            .putExtra(ORDER_ID, orderId)
            .putExtra(AMOUNT, amount)
            .putExtra(FROM_HISTORY, fromHistory)
            .putExtra(PAYMENT_FOR, paymentFor)
            .putExtra(TYPE, type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_status)
        // A missing flag reads as false, so an intent without extras shows the failed state along
        // with its help button.
        val isSuccess = intent.getBooleanExtra(IS_SUCCESS, false)
        findViewById<TextView>(R.id.textViewStatus)
            .setText(if (isSuccess) R.string.payment_successful else R.string.payment_failed)
        findViewById<TextView>(R.id.textViewOrder).text =
            getString(R.string.payment_order_id, intent.getStringExtra(ORDER_ID).orEmpty())
        // A missing amount shows the rupee sign on its own.
        findViewById<TextView>(R.id.textViewAmount).text = "₹${intent.getStringExtra(AMOUNT).orEmpty()}"
        val help = findViewById<View>(R.id.buttonHelp)
        // The listener is attached either way, but a view set to GONE gets no taps, so help only
        // opens after a failure.
        help.visibility = if (isSuccess) View.GONE else View.VISIBLE
        help.setOnClickListener {
            startActivity(
                PaymentHelpActivity.createIntent(
                    this, getString(R.string.payment_failed_help_title), getString(R.string.payment_failed_help)
                )
            )
        }
    }
}

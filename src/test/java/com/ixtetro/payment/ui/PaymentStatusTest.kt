package com.ixtetro.payment.ui

import android.view.View
import android.widget.TextView
import com.ixtetro.R
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A failed payment's status page, as the payment screens open it, leads to the payment help. */
@RunWith(RobolectricTestRunner::class)
class PaymentStatusTest {

    @Test
    fun failedPaymentShowsItsOrderAndOpensHelp() {
        val intent = PaymentStatusActivity.createIntent(Start.application(), false, "ORD-2", "100", false, "vip", "")
        val status = Start.follow(intent) as PaymentStatusActivity

        assertEquals("Payment failed", status.findViewById<TextView>(R.id.textViewStatus).text.toString())
        assertEquals("Order Id: ORD-2", status.findViewById<TextView>(R.id.textViewOrder).text.toString())
        assertEquals("₹100", status.findViewById<TextView>(R.id.textViewAmount).text.toString())
        status.findViewById<View>(R.id.buttonHelp).performClick()
        val help = Start.follow(shadowOf(status).nextStartedActivity) as PaymentHelpActivity
        assertEquals(status.getString(R.string.payment_failed_help_title),
            help.findViewById<TextView>(R.id.textViewTitle).text.toString())
    }
}

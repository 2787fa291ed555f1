package com.ixtetro.doubtplan

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.login.UiSteps
import com.ixtetro.paymentv2.ui.PaymentActivity
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.DataSet
import server.GatewayPayments

/**
 * The doubt plan screen, opened by its deep link through the splash, lists the doubt plans from the API stand-in; a
 * tapped plan opens its checkout, whose payment starts an order that stays unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class DoubtPackageTest {

    @Test
    fun theDoubtPlansAreListedAndAPickedOneGoesToItsCheckout() {
        Start.server()
        val student = DataSet.newStudent("Meera", "en")
        Start.signIn(student.id, student.token, "9", "en")
        val screen = Start.follow(Start.launchIntent("ixtetro://doubt_package"))
        val list = screen.findViewById<RecyclerView>(R.id.id_7f0a0af2)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val row = list.getChildAt(0)
        assertEquals(1, list.childCount)
        assertEquals("1 Month", row.findViewById<TextView>(R.id.textViewDuration).text.toString())
        assertEquals("/₹199", row.findViewById<TextView>(R.id.textViewOfferAmount).text.toString())
        assertEquals("Doubt plans", screen.findViewById<androidx.appcompat.widget.Toolbar>(R.id.id_7f0a0e78).title.toString())

        // The row, and the action button for the plan picked, open the plan's checkout.
        row.performClick()
        Start.settle()
        assertEquals("₹199", screen.findViewById<TextView>(R.id.textViewAmount).text.toString())
        screen.onBackPressed()
        UiSteps.tapShown(screen, "Buy plan")
        assertEquals("doubt", screen.findViewById<TextView>(R.id.textViewPaymentFor).text.toString())
        UiSteps.tap(screen, "Pay now")
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, shadowOf(screen).nextStartedActivityForResult.intent)
            .setup().get()
        Start.settle()
        // The order waits for the gateway: nothing is paid.
        assertEquals(payment.getString(R.string.payment_pending_for_order, "199", GatewayPayments.latestOrder(student.id)),
            payment.findViewById<TextView>(R.id.id_7f0a0ff9).text.toString())
    }
}

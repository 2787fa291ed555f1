/*
 * Two Robolectric tests open QrPaymentActivity through the qr_payment deep link, with a JSON
 * payment request URL-encoded into the payment_start_body parameter. The first test presses the
 * status button before and after GatewayPayments.pay marks the order paid. It checks the status
 * text, the activity result and how many status requests the server answered. The second test
 * rebuilds the activity with recreate() and checks that the order number is the same.
 */
package com.ixtetro.qrpayment

import android.net.Uri
import android.widget.TextView
import com.ixtetro.R
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.GatewayPayments

/** A student pays a plan by QR, opened by its deep link through the splash: the order stays unpaid until the gateway reports the payment. */
@RunWith(RobolectricTestRunner::class)
class QrPaymentTest {

    @Test
    fun orderStaysUnpaidUntilTheGatewayReportsIt() {
        val api = Start.server()
        val student = server.DataSet.newStudent("Ravi", "en")
        Start.signIn(student.id, student.token, "10", "en")
        // The request is for the vip plan at amount "499", which the screen must show as ₹499.
        val body = """{"payment_for":"vip","method":"qr","payment_info":{"amount":"499","package_id":"5521","use_wallet_amount":false}}"""
        // Uri.encode escapes the quotes, braces and colons so the whole JSON travels as one query
        // value.
        val screen = Start.follow(Start.launchIntent("ixtetro://qr_payment?payment_start_body=" + Uri.encode(body))) as QrPaymentActivity

        // The order number shown on screen is the key later passed to GatewayPayments.pay.
        val orderId = screen.findViewById<TextView>(R.id.textViewOrder).text.toString()
        assertEquals("₹499", screen.findViewById<TextView>(R.id.textViewAmount).text.toString())
        assertEquals(screen.getString(R.string.qr_payment_pending), screen.findViewById<TextView>(R.id.textViewStatus).text.toString())
        // Asking again changes nothing: the stand-in never pays by itself.
        screen.findViewById<TextView>(R.id.buttonCheckStatus).performClick()
        Start.settle()
        assertEquals(screen.getString(R.string.qr_payment_pending), screen.findViewById<TextView>(R.id.textViewStatus).text.toString())
        // While the order is pending, the activity must not have set RESULT_PAID.
        assertNotEquals(QrPaymentActivity.RESULT_PAID, shadowOf(screen).resultCode)

        GatewayPayments.pay(orderId)
        screen.findViewById<TextView>(R.id.buttonCheckStatus).performClick()
        Start.settle()
        assertEquals(screen.getString(R.string.qr_payment_success), screen.findViewById<TextView>(R.id.textViewStatus).text.toString())
        assertEquals(QrPaymentActivity.RESULT_PAID, shadowOf(screen).resultCode)
        // The result intent also carries the same order number under "order_id".
        assertEquals(orderId, shadowOf(screen).resultIntent.getStringExtra("order_id"))
        // Over the whole test, exactly two requests to the status path were answered 200.
        assertEquals(2, api.calls().count { it.path == "/v1/payment/qr/status" && it.status == 200 })
    }

    @Test
    fun theOrderOutlastsTurningTheScreen() {
        Start.server()
        val student = server.DataSet.newStudent("Ravi", "en")
        Start.signIn(student.id, student.token, "10", "en")
        val body = """{"payment_for":"vip","method":"qr","payment_info":{"amount":"499","package_id":"5521","use_wallet_amount":false}}"""
        // The deep link is followed only to capture the intent the splash forwards; a separate
        // controller built from it makes recreate() available.
        val link = Start.follow(Start.launchIntent("ixtetro://qr_payment?payment_start_body=" + Uri.encode(body))).intent
        val controller = Robolectric.buildActivity(QrPaymentActivity::class.java, link).setup()
        Start.settle()
        val orderId = controller.get().findViewById<TextView>(R.id.textViewOrder).text.toString()
        // A non-empty number keeps the check after recreate from passing on two empty strings.
        assertNotEquals("", orderId)

        // recreate() destroys and rebuilds the activity, as a screen rotation does, so an equal
        // number means the same order was kept rather than a new one started.
        val turned = controller.recreate().get()
        Start.settle()
        assertEquals(orderId, turned.findViewById<TextView>(R.id.textViewOrder).text.toString())
    }
}

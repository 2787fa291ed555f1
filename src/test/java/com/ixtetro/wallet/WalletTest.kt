package com.ixtetro.wallet

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.ixtetro.R
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.DataSet
import server.GatewayPayments

/**
 * The wallet, opened from the drawer of the signed-in start: adding money goes through the
 * checkout to the gateway's payment link (its page shows the order unpaid), and the balance grows only once the gateway reports the
 * order paid.
 */
@RunWith(RobolectricTestRunner::class)
class WalletTest {

    @Test
    fun addedMoneyCountsOnlyOnceTheGatewayReportsItPaid() {
        Start.server()
        val student = DataSet.newStudent("Meena", "en")
        Start.signIn(student.id, student.token, "10", "en")
        val wallet = fromDrawer()
        assertEquals("₹0", balance(wallet))

        wallet.findViewById<EditText>(R.id.editTextAmount).setText("150")
        wallet.findViewById<TextView>(R.id.buttonAddMoney).performClick()
        Start.settle()
        wallet.findViewById<TextView>(R.id.buttonPay).performClick()
        Start.settle()
        val link = shadowOf(wallet).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        val order = GatewayPayments.latestOrder(student.id)
        assertTrue(link.dataString, link.dataString!!.endsWith("/pay/$order"))
        // The gateway's page there, as the browser opens it: the order and its amount, unpaid.
        val page = String(java.net.URL(link.dataString).readBytes())
        assertTrue(page, page.contains("Order $order") && page.contains("₹150") && page.contains("Not paid yet"))

        // Not paid yet: the wallet opened again still holds nothing.
        assertEquals("₹0", balance(fromDrawer()))
        GatewayPayments.pay(order)
        assertEquals("₹150", balance(fromDrawer()))
    }

    private fun balance(wallet: android.app.Activity) =
        wallet.findViewById<TextView>(R.id.textViewBalance).text.toString()

    /** Starts the app signed in and taps the drawer's wallet, as the student does from the home screen. */
    private fun fromDrawer(): android.app.Activity {
        return com.ixtetro.social.MainDrawer.tap("Wallet")
    }
}

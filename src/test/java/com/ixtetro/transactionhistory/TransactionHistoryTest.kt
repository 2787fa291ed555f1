package com.ixtetro.transactionhistory

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.login.UiSteps
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.DataSet
import server.GatewayPayments

/**
 * The payment history, opened from the drawer of the signed-in start: paid orders in the first tab, failed ones in the
 * second, each dated the day it was made. The first history (one list), opened by its deep link: a row opens its payment's status.
 */
@RunWith(RobolectricTestRunner::class)
class TransactionHistoryTest {

    /** A new student whose wallet top-up the gateway reported paid and whose VIP order it reported failed; the paid order's id. */
    private fun studentWithOrders(): String {
        val student = DataSet.newStudent("Ravi", "hi")
        val paid = GatewayPayments.buy(student.id, "wallet", "200")
        GatewayPayments.fail(GatewayPayments.startOrder(student.id, "vip", "499"))
        Start.signIn(student.id, student.token, "12", "hi")
        return paid
    }

    @Test
    fun theTabsListThePaidAndTheFailedOrders() {
        Start.server()
        studentWithOrders()
        val screen = fromDrawer(R.id.paymentHistoryView) as FragmentActivity
        Start.settle()
        val tabs = screen.supportFragmentManager.fragments.filterIsInstance<TransactionHistoryFragment>()
        val today = java.time.LocalDate.now()
        assertEquals(listOf("wallet ₹200 $today"), rows(tabs[0]))
        assertEquals(listOf("vip ₹499 $today"), rows(tabs[1]))
    }

    @Test
    fun theFirstHistoryByItsLinkListsTheOrdersAndAPaidOneOpensItsStatus() {
        Start.server()
        val paid = studentWithOrders()
        val history = Start.follow(Start.launchIntent("ixtetro://transaction_history"))
        val list = history.findViewById<RecyclerView>(R.id.recyclerViewTransactionListing)
        assertEquals(listOf("vip", "wallet"), (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.textViewVip).text.toString() })
        // Each row shows its amount (the binding colours it by the status); the paid one's opens its status.
        assertEquals("-₹499", list.getChildAt(0).findViewById<TextView>(R.id.textViewAmount).text.toString())
        UiSteps.tapShown(history, "-₹200")
        val status = Start.follow(org.robolectric.Shadows.shadowOf(history).nextStartedActivity)
        assertEquals(status.getString(R.string.payment_successful), status.findViewById<TextView>(R.id.textViewStatus).text.toString())
        assertEquals("Order Id: $paid", status.findViewById<TextView>(R.id.textViewOrder).text.toString())
        assertEquals(android.view.View.GONE, status.findViewById<android.view.View>(R.id.buttonHelp).visibility)
    }

    private fun rows(tab: TransactionHistoryFragment): List<String> {
        val list = tab.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return (0 until list.childCount).map {
            val row = list.getChildAt(it)
            row.findViewById<TextView>(R.id.textViewTitle).text.toString() + " " +
                row.findViewById<TextView>(R.id.textViewAmount).text + " " + row.findViewById<TextView>(R.id.textViewDate).text
        }
    }

    /** Starts the app signed in and taps the drawer's item, as the student does from the home screen. */
    private fun fromDrawer(item: Int): android.app.Activity {
        return com.ixtetro.social.MainDrawer.tap(item)
    }
}

package com.ixtetro.store

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.librarylisting.ui.LibraryListingActivity
import com.ixtetro.login.UiSteps.followStarted
import com.ixtetro.login.UiSteps.tapShown
import com.ixtetro.store.ui.ConvertCoinsActivity
import com.ixtetro.store.ui.MyOrderActivity
import com.ixtetro.store.ui.checkout.CheckoutActivity
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.DataSet

/**
 * The rewards store, opened by its deep link through the splash, its rows tapped by what they show: the
 * items a student can afford are for sale, one out of reach tells its price, one is redeemed at its checkout, and it
 * then shows as open (opening the playlist it unlocked), among the student's orders (opening it too), with its price
 * spent; the coins left convert into XP.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class StoreJobsTest {

    private lateinit var store: Activity

    @Before
    fun opensTheStoreOfANewStudent() {
        Start.server()
        val student = DataSet.newStudent("Tara", "en")
        Start.signIn(student.id, student.token, "10", "en")
        store = Start.follow(Start.launchIntent("ixtetro://store"))
    }

    @Test
    fun anAffordableItemIsRedeemedAtCheckoutAndJoinsTheOrders() {
        assertEquals("150 coins", text(store, R.id.textViewCoins))
        val list = store.findViewById<RecyclerView>(R.id.recyclerViewStore)
        // 50 and 100 coins are within 150, 200 is not.
        assertEquals(
            listOf(R.layout.item_store_result_buy, R.layout.item_store_result_buy, R.layout.item_store_result_disabled),
            (0 until list.adapter!!.itemCount).map { list.adapter!!.getItemViewType(it) })

        // The row out of reach tells its price; a row for sale opens its checkout.
        tapShown(store, "200")
        assertEquals("This item takes 200 coins", ShadowToast.getTextOfLatestToast())
        tapShown(store, "50")
        val checkout = Start.follow(shadowOf(store).nextStartedActivity)
        assertTrue(checkout is CheckoutActivity)
        assertEquals("Formula sheets", text(checkout, R.id.textViewTitle))
        checkout.findViewById<View>(R.id.buttonRedeem).performClick()
        Start.settle()
        assertEquals("You redeemed Formula sheets", text(checkout, R.id.textViewMessage))

        // The store again: the coins are spent and the item opens now.
        val again = Start.follow(Start.launchIntent("ixtetro://store"))
        assertEquals("100 coins", text(again, R.id.textViewCoins))
        val rows = again.findViewById<RecyclerView>(R.id.recyclerViewStore)
        assertEquals(R.layout.item_store_result_open, rows.adapter!!.getItemViewType(0))
        // The redeemed item opens what it unlocked: its playlist, with the item's pdf.
        tapShown(again, "Open")
        val playlist = Start.follow(shadowOf(again).nextStartedActivity)
        assertEquals(LibraryListingActivity::class.java, playlist.javaClass)
        assertEquals(1, playlist.findViewById<RecyclerView>(R.id.libraryListingList).adapter!!.itemCount)
        assertTrue(Start.describe(playlist).joinToString("\n").contains("\"Formula sheets\""))

        tapShown(again, "My orders")
        val orders = Start.follow(shadowOf(again).nextStartedActivity)
        assertTrue(orders is MyOrderActivity)
        assertEquals(1, orders.findViewById<RecyclerView>(R.id.recyclerViewOrders).adapter!!.itemCount)
        tapShown(orders, "Open")
        assertEquals(LibraryListingActivity::class.java, followStarted()!!.javaClass)
    }

    @Test
    fun theCoinsConvertIntoXpOnce() {
        store.findViewById<View>(R.id.buttonConvertCoins).performClick()
        val convert = Start.follow(shadowOf(store).nextStartedActivity)
        assertTrue(convert is ConvertCoinsActivity)
        convert.findViewById<View>(R.id.buttonConvertCoins).performClick()
        Start.settle()
        assertEquals("+150 XP", text(convert, R.id.textViewConvertedXp))
        // Nothing is left to convert the second time.
        convert.findViewById<View>(R.id.buttonConvertCoins).performClick()
        Start.settle()
        assertEquals("You have no coins to convert", text(convert, R.id.textViewMessage))
        assertEquals(View.GONE, convert.findViewById<View>(R.id.textViewConvertedXp).visibility)
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()
}

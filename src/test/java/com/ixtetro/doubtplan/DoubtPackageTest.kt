package com.ixtetro.doubtplan

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The doubt plan screen, opened by its deep link through the splash, lists the doubt plans from the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class DoubtPackageTest {

    @Test
    fun theDoubtPlansAreListed() {
        Start.server()
        Start.signIn("1003", "token-1003", "9", "en")
        val screen = Start.follow(Start.launchIntent("ixtetro://doubt_package"))
        val list = screen.findViewById<RecyclerView>(R.id.id_7f0a0af2)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val row = list.getChildAt(0)
        assertEquals(1, list.childCount)
        assertEquals("1 Month", row.findViewById<TextView>(R.id.textViewDuration).text.toString())
        assertEquals("₹199", row.findViewById<TextView>(R.id.textViewPlanOfferAmount).text.toString())
        assertEquals("Doubt plans", screen.findViewById<androidx.appcompat.widget.Toolbar>(R.id.id_7f0a0e78).title.toString())
    }
}

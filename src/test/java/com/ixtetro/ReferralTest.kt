/*
 * The test signs a new student in, opens the referral page from the drawer by its row id, and
 * walks the page's parts in order: the code built from the student id, the FAQ bottom sheet found
 * by its fragment tag, and the share button. Toasts are read with ShadowToast, and the share is
 * checked against the call log that Start.server() returns.
 */
package com.ixtetro

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.login.UiSteps
import com.ixtetro.social.MainDrawer
import com.ixtetro.start.Start
import com.ixtetro.vipplan.ui.PaymentHelpBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.DataSet

/**
 * The drawer's share and save opens the student's referral page: the code from the API stand-in,
 * its help sheet with the questions and answers, and a share on the feed.
 */
@RunWith(RobolectricTestRunner::class)
class ReferralTest {

    @Test
    fun referralPageShowsTheCodeItsHelpAndSharesOnTheFeed() {
        val api = Start.server()
        val student = DataSet.newStudent("Asha", "en")
        Start.signIn(student.id, student.token, "10", "en")
        // The cast holds only if the tap opens an AppCompatActivity; settle lets the page load
        // before the code is read.
        val page = MainDrawer.tap(R.id.shareAndSaveView) as AppCompatActivity
        Start.settle()
        // For a student with id 42 the code shown is "INVITE42".
        assertEquals("INVITE${student.id}", page.findViewById<TextView>(R.id.tvCouponCode).text.toString())

        UiSteps.tapShown(page, "INVITE${student.id}")
        assertEquals("Code Copied", ShadowToast.getTextOfLatestToast())
        UiSteps.tapShown(page, "FAQ")
        val sheet = page.supportFragmentManager.findFragmentByTag("PaymentHelpFragment") as PaymentHelpBottomSheet
        assertEquals("How referral works", sheet.requireView().findViewById<TextView>(R.id.textViewTitle).text.toString())
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Exactly two rows are expected, and getChildAt(0) needs them laid out.
        assertEquals(2, rows.adapter!!.itemCount)
        assertEquals("How does my friend save?", rows.getChildAt(0).findViewById<TextView>(R.id.textViewName).text.toString())
        // The sheet is dismissed and settled so the next tap reaches the page, not the sheet.
        sheet.dismiss()
        Start.settle()

        UiSteps.tapShown(page, "Share on feed")
        assertEquals("Shared on feed", ShadowToast.getTextOfLatestToast())
        // Exactly one successful post to the feed path is counted; a second post would make the
        // count 2.
        assertEquals(1, api.calls().count { it.path == "/v1/tesla/post-feed" && it.status == 200 })
    }
}

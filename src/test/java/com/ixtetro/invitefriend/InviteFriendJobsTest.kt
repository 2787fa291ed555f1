package com.ixtetro.invitefriend

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ixtetro.R
import com.ixtetro.invitefriend.invitehome.ui.InviteFriendActivity
import com.ixtetro.login.UiSteps.assertShown
import com.ixtetro.login.UiSteps.tapShown
import com.ixtetro.login.UiSteps.withText
import com.ixtetro.social.MainDrawer
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Invite a friend, from the main screen's drawer: the invite page's rules and its how-it-works
 * steps, equally wide and spaced; Invite now fetches the student's invitor id and asks Branch (the served SDK, pointed at the API
 * stand-in) for the invite link, which it sends on WhatsApp.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class InviteFriendJobsTest {

    @Before
    fun signIn() {
        Start.server()
        Start.signIn("1002", "token-1002", "12", "hi")
    }

    @Test
    fun theInvitePageShowsItsRulesAndHowItWorks() {
        val page = MainDrawer.tap(R.id.viewBottom)
        val rules = page.findViewById<LinearLayout>(R.id.rules)
        assertEquals(3, rules.childCount)
        assertEquals("Your friend signs up with it", rules.getChildAt(1).findViewById<TextView>(R.id.description).text.toString())

        tapShown(page, "How it works")
        val pager = page.findViewById<ViewPager>(R.id.inviteViewPager)
        assertEquals(1, pager.currentItem)
        // Its three steps are drawn, the last one too.
        assertEquals(3, page.findViewById<RecyclerView>(R.id.howItWorkRecyclerView).childCount)
        assertShown(withText(page.findViewById(R.id.howItWorkRecyclerView), "Coins are added once your friend signs up")!!)
        // Back from how it works returns to the invite page, and back there leaves it.
        page.onBackPressed()
        assertEquals(0, pager.currentItem)
        page.onBackPressed()
        assertTrue(page.isFinishing)
    }

    @Test
    fun theHowItWorksStepsAreEquallyWideAndSpacedOnce() {
        val page = MainDrawer.tap(R.id.viewBottom)
        tapShown(page, "How it works")
        val steps = page.findViewById<RecyclerView>(R.id.howItWorkRecyclerView)
        val rows = (0 until steps.childCount).map { steps.getChildAt(it) }
        assertEquals(3, rows.size)
        assertEquals(listOf(rows[0].width, rows[0].width, rows[0].width), rows.map { it.width })
        // The gap between two steps is the one spacing above the first.
        assertEquals(rows[0].top, rows[1].top - rows[0].bottom)
        assertEquals(rows[0].top, rows[2].top - rows[1].bottom)
    }

    @Test
    fun inviteNowSharesTheLinkThatBranchsServerMade() {
        // WhatsApp is installed.
        shadowOf(Start.application().packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_SEND).setPackage("com.whatsapp").setType("text/plain"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.whatsapp"; name = "Share" } })
        val page = MainDrawer.tap(R.id.viewBottom)
        assertTrue(page is InviteFriendActivity)
        page.findViewById<View>(R.id.inviteNow).performClick()
        assertTrue(Start.waitFor { shadowOf(page).peekNextStartedActivity() != null })
        val share = shadowOf(page).nextStartedActivity
        assertEquals("com.whatsapp", share.`package`)
        // The link that the stand-in built from the link's data: its channel and the invitor.
        val link = share.getStringExtra(Intent.EXTRA_TEXT)!!.removePrefix(page.getString(R.string.invite_share_text) + " ")
        assertTrue(link, link.startsWith(Start.server().httpsUrl() + "branch?channel=invite_friend&feature=invite_friend"))
        assertTrue(link, link.contains("&invitorId=1002"))
    }
}

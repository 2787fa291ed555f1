package com.ixtetro.invitefriend

import android.content.Intent
import android.view.View
import com.ixtetro.R
import com.ixtetro.invitefriend.invitehome.ui.InviteFriendActivity
import com.ixtetro.social.MainDrawer
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Invite a friend: the invite page's Invite now fetches the student's invitor id and asks Branch (the
 * served SDK) for the invite link to send on WhatsApp. Branch makes no link here (the tree holds no
 * Branch key, and Robolectric grants the app no INTERNET permission, which Branch checks first), so
 * the page says so instead of starting a share without a link. The page is opened from the main
 * screen's drawer.
 */
@RunWith(RobolectricTestRunner::class)
class InviteFriendJobsTest {

    @Before
    fun signIn() {
        Start.server()
        Start.signIn("1002", "token-1002", "12", "hi")
    }

    @Test
    fun inviteNowWithoutALinkSaysSo() {
        val page = MainDrawer.tap(R.id.viewBottom)
        assertTrue(page is InviteFriendActivity)
        page.findViewById<View>(R.id.inviteNow).performClick()
        Start.settle()
        assertEquals(page.getString(R.string.error_branchLinkNotFound), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(page).nextStartedActivity)
    }
}

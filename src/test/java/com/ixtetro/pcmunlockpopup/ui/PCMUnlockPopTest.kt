package com.ixtetro.pcmunlockpopup.ui

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.ixtetro.R
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The unlock popup, opened by its deep link through the splash, lists what unlocks the feature with the student's progress; each button acts. */
@RunWith(RobolectricTestRunner::class)
class PCMUnlockPopTest {

    @Test
    fun badgesShowProgressAndTheirButtonsAct() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
        val popup = Start.follow(Start.launchIntent("ixtetro://pcm_unlock")) as PCMUnlockPopActivity

        assertEquals("Unlock PCM doubts", popup.findViewById<TextView>(R.id.titleText).text.toString())
        val badges = popup.findViewById<LinearLayout>(R.id.badgesLayout)
        assertEquals(2, badges.childCount)
        // A row (item_unlock_milestone): icon, title, subtitle, button, progress, price.
        val level = row(badges, 0)
        // Asha's 1240 points are level 3, as her game points say.
        assertEquals("3/3", (level.getChildAt(4) as TextView).text.toString())
        val levelButton = level.getChildAt(3) as AppCompatButton
        assertEquals("Know how", levelButton.text.toString())
        levelButton.performClick()
        assertEquals("Watch 5 videos a day to level up faster", ShadowToast.getTextOfLatestToast())

        val inviteButton = row(badges, 1).getChildAt(3) as AppCompatButton
        assertEquals("Invite now", inviteButton.text.toString())
        inviteButton.performClick()
        assertEquals("com.ixtetro.invitefriend.invitehome.ui.InviteFriendActivity",
            shadowOf(popup).nextStartedActivity.component!!.className)
    }

    private fun row(badges: LinearLayout, index: Int) =
        (badges.getChildAt(index) as android.view.ViewGroup).getChildAt(0) as LinearLayout
}

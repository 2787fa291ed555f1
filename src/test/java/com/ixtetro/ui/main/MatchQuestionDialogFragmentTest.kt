/*
 * Leaves an answer waiting through the notification test's askAndLeave, then opens the main screen
 * and works its prompt fragment. The test checks the app-wide dialog flag, the match notifications
 * and the screen that the positive button starts.
 */
package com.ixtetro.ui.main

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.ixtetro.IxteTro
import com.ixtetro.matchquestion.ui.MatchQuestionActivity
import com.ixtetro.start.Start
import com.ixtetro.ui.ask.receiver.MatchNotificationDismissTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The in-app "answer is ready" prompt that the main screen shows for an answer that came while the match page was left. */
@RunWith(RobolectricTestRunner::class)
class MatchQuestionDialogFragmentTest {

    @Before
    fun signIn() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
    }

    @Test
    fun theAppPromptsForTheStoredAnswerAndOpensItClearingItsNotification() {
        MatchNotificationDismissTest.askAndLeave()

        val main = Start.follow(Start.launchIntent(null)) as FragmentActivity
        val prompt = main.supportFragmentManager.findFragmentByTag("MatchQuestionDialog") as MatchQuestionDialogFragment
        // IxteTro's in-app dialog flag is set while the prompt shows; after the positive button
        // and settling it is cleared.
        assertTrue(IxteTro.INSTANCE.isInAppDialogShowing())
        (prompt.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Start.settle()
        assertFalse(IxteTro.INSTANCE.isInAppDialogShowing())
        // Opening the answer from the prompt also cancels the posted match notification, so none
        // are left.
        assertEquals(emptyList<Any>(), MatchNotificationDismissTest.matchNotifications())

        val matchPage = Start.follow(shadowOf(Start.application()).nextStartedActivity)
        assertEquals(MatchQuestionActivity::class.java, matchPage.javaClass)
        val shown = Start.describe(matchPage).joinToString("\n")
        // The question id must appear quoted among the described views' texts.
        assertTrue(shown, shown.contains("\"9001\""))
    }
}

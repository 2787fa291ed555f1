package com.ixtetro.ui.feedback

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.login.UiSteps
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.DataSet

/**
 * The feedback prompts the server made active greet the student on the main screen: the NPS scale, and a question's
 * options once an answer to a question the student asked is not in their watch history; Submit waits for an answer,
 * each answer is sent and its prompt closes, and is not asked again on the next start.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackPromptsTest {

    private fun prompts(main: Activity) = (main as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<FeedbackPromptDialog>()

    /** From the home's ask button a typed question finds its matches; with [watch], the best one's video is opened. */
    private fun ask(main: Activity, watch: Boolean) {
        UiSteps.askTyped(main, "roots of a quadratic equation")
        val matchPage = Start.follow(shadowOf(Start.application()).nextStartedActivity)
        if (watch) {
            val matches = matchPage.findViewById<RecyclerView>(R.id.matchResultRecyclerView)
            (0 until matches.childCount).map { matches.getChildAt(it) }.first { it is CardView }.performClick()
            Start.follow(shadowOf(Start.application()).nextStartedActivity)
        }
    }

    @Test
    fun theMainScreenAsksTheActivePromptsAndSendsTheAnswers() {
        val api = Start.server()
        val student = DataSet.newStudent("Nila", "en")
        Start.signIn(student.id, student.token, "10", "en")
        // Nothing asked yet: the NPS prompt alone.
        val first = Start.follow(Start.launchIntent(null))
        assertEquals(listOf(NpsFeedbackDialog::class.java), prompts(first).map { it.javaClass })
        val nps = prompts(first).single().requireView()
        val sendNps = nps.findViewById<Button>(R.id.buttonFeedbackSubmit)
        assertFalse(sendNps.isEnabled)
        nps.findViewById<LinearLayout>(R.id.layoutNpsOptions).getChildAt(9).performClick()
        sendNps.performClick()
        Start.settle()

        // A question asked and its answer not watched: the next start asks why.
        ask(first, watch = false)
        val main = Start.follow(Start.launchIntent(null)) as FragmentActivity
        // The prompts come through the database, which the sync fills on a background thread.
        assertTrue(Start.waitFor { prompts(main).any { it is FeedbackDialog } })
        val asked = prompts(main).single { it is FeedbackDialog }.requireView()
        (asked.findViewById<RadioGroup>(R.id.radioGroupFeedbackOptions).getChildAt(1) as RadioButton).performClick()
        asked.findViewById<Button>(R.id.buttonFeedbackSubmit).performClick()
        Start.settle()
        assertTrue(prompts(main).none { it is FeedbackDialog })
        assertEquals(2, api.calls().count { it.path == "/v2/feedback/submit" && it.status == 200 })

        // The next start asks neither again: the server asks no more.
        val again = Start.follow(Start.launchIntent(null)) as FragmentActivity
        assertTrue(again.supportFragmentManager.fragments.none { it is FeedbackPromptDialog })
    }

    @Test
    fun aStudentWhoWatchedTheAnswerIsNotAskedWhy() {
        Start.server()
        val student = DataSet.newStudent("Ira", "en")
        Start.signIn(student.id, student.token, "10", "en")
        ask(Start.follow(Start.launchIntent(null)), watch = true)
        assertTrue(prompts(Start.follow(Start.launchIntent(null))).none { it is FeedbackDialog })
    }
}

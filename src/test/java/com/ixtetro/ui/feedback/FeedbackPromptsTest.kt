package com.ixtetro.ui.feedback

import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.FragmentActivity
import com.ixtetro.R
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.DataSet

/**
 * The feedback prompts the server made active greet the student on the main screen: the NPS scale
 * and a question's options; Submit waits for an answer, each answer is sent and its prompt closes, and is not
 * asked again on the next start.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackPromptsTest {

    @Test
    fun theMainScreenAsksTheActivePromptsAndSendsTheAnswers() {
        val api = Start.server()
        val student = DataSet.newStudent("Nila", "en")
        Start.signIn(student.id, student.token, "10", "en")
        val main = Start.follow(Start.launchIntent(null)) as FragmentActivity
        val prompts = main.supportFragmentManager.fragments.filterIsInstance<FeedbackPromptDialog>()
        assertEquals(setOf(FeedbackDialog::class.java, NpsFeedbackDialog::class.java), prompts.map { it.javaClass }.toSet())

        val nps = prompts.single { it is NpsFeedbackDialog }.requireView()
        val sendNps = nps.findViewById<Button>(R.id.buttonFeedbackSubmit)
        assertFalse(sendNps.isEnabled)
        nps.findViewById<LinearLayout>(R.id.layoutNpsOptions).getChildAt(9).performClick()
        sendNps.performClick()
        val asked = prompts.single { it is FeedbackDialog }.requireView()
        (asked.findViewById<RadioGroup>(R.id.radioGroupFeedbackOptions).getChildAt(1) as RadioButton).performClick()
        asked.findViewById<Button>(R.id.buttonFeedbackSubmit).performClick()
        Start.settle()

        assertTrue(main.supportFragmentManager.fragments.none { it is FeedbackPromptDialog })
        assertEquals(2, api.calls().count { it.path == "/v2/feedback/submit" && it.status == 200 })

        // The next start asks neither again: the server asks no more.
        val again = Start.follow(Start.launchIntent(null)) as FragmentActivity
        assertTrue(again.supportFragmentManager.fragments.none { it is FeedbackPromptDialog })
    }
}

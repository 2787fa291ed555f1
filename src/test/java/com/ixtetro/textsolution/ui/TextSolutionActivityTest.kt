package com.ixtetro.textsolution.ui

import android.widget.TextView
import androidx.core.os.bundleOf
import com.ixtetro.R
import com.ixtetro.di.module.AppModule
import com.ixtetro.dummy.ui.DummyActivity
import com.ixtetro.screennavigator.TextSolutionScreen
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The text solution of a question, opened as the app-event sheet and the match page open it. */
@RunWith(RobolectricTestRunner::class)
class TextSolutionActivityTest {

    @Before
    fun signIn() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
    }

    @Test
    fun theQuestionsSolutionShows() {
        val intent = TextSolutionActivity.createIntent(Start.application(), "9001", "", "", "BottomDialog", "", false, "", "", false)
        val page = Robolectric.buildActivity(TextSolutionActivity::class.java, intent).setup().get()
        Start.settle()
        assertEquals("Find the roots of the quadratic equation x^2 - 5x + 6 = 0",
            page.findViewById<TextView>(R.id.textSolutionQuestion).text.toString())
        assertEquals("x^2 - 5x + 6 = (x - 2)(x - 3), so the roots are x = 2 and x = 3.",
            page.findViewById<TextView>(R.id.textSolutionText).text.toString())
        assertTrue(Start.server().calls().any { it.path == "/v1/answers/text-solution" && it.status == 200 })
    }

    @Test
    fun aMatchWithoutAWrittenSolutionShowsThatItWentWrong() {
        val host = Robolectric.buildActivity(DummyActivity::class.java).setup().get()
        AppModule.provideScreenNavigator().startActivity(host, TextSolutionScreen, bundleOf("question_id" to "9004"))
        val page = Robolectric.buildActivity(TextSolutionActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        Start.settle()
        assertEquals("9004", page.questionId)
        assertEquals("Something went wrong", page.findViewById<TextView>(R.id.textSolutionText).text.toString())
    }
}

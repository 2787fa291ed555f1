/*
 * Opens the text solution screen for question 9004 the way the app does, through the screen
 * navigator from a host activity. It then checks that the page keeps the id and shows its error
 * text once the load settles.
 */
package com.ixtetro.textsolution.ui

import android.widget.TextView
import androidx.core.os.bundleOf
import com.ixtetro.R
import com.ixtetro.di.module.AppModule
import com.ixtetro.dummy.ui.DummyActivity
import com.ixtetro.screennavigator.TextSolutionScreen
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The text solution of a question without a written one (its answer from the start: AskFromStartTest). */
@RunWith(RobolectricTestRunner::class)
class TextSolutionActivityTest {

    @Before
    fun signIn() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
    }

    @Test
    fun aMatchWithoutAWrittenSolutionShowsThatItWentWrong() {
        val host = Robolectric.buildActivity(DummyActivity::class.java).setup().get()
        // The navigator only starts an intent. That intent is caught below through the host's
        // shadow and used to build the page, so the question_id extra reaches it.
        AppModule.provideScreenNavigator().startActivity(host, TextSolutionScreen, bundleOf("question_id" to "9004"))
        val page = Robolectric.buildActivity(TextSolutionActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        Start.settle()
        assertEquals("9004", page.questionId)
        assertEquals("Something went wrong", page.findViewById<TextView>(R.id.textSolutionText).text.toString())
    }
}

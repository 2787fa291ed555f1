/*
 * Walks the mock test screens against the server from Start.server(), after signing in student
 * 1001 or opening the signed-in home. Screens are reached by following the intents each one
 * starts, and their contents are read with Start.describe, view ids or texts. The request log
 * shows that answers are posted and that the start button subscribes once.
 */
package com.ixtetro.ui.mockTest

import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.data.remote.models.TestDetails
import com.ixtetro.home.clickable
import com.ixtetro.home.scrolledTo
import com.ixtetro.home.signedInHome
import com.ixtetro.login.UiSteps
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * A student opens the mock tests from their link, reads the ongoing one's syllabus, attempts it, submits it and sees the
 * score; the home feed's course test card opens its test's rules, from where the student goes on into the test.
 */
@RunWith(RobolectricTestRunner::class)
class MockTestJourneyTest {

    @Test
    fun attemptSubmitAndResult() {
        val api = Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
        // The mock test link (a home option, a notification) opens through the splash.
        val list = Start.follow(Start.launchIntent("ixtetro://mock_test")) as MockTestListActivity

        val tests = list.findViewById<RecyclerView>(R.id.rv_mock_tests)
        assertEquals(2, tests.adapter!!.itemCount)
        // The second test opens in 2098: a tap only says it is upcoming.
        tests.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The tap only shows the toast; the nextStartedActivity read below must then be the
        // syllabus started from position 0, not a screen from this tap.
        assertEquals(list.getString(R.string.upcoming_text), ShadowToast.getTextOfLatestToast())
        tests.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Start.settle()
        val syllabus = Start.follow(shadowOf(list).nextStartedActivity) as MockTestSyllabusActivity

        // The syllabus: each section's topics and marks (4 a question) from the test's data.
        val shown = Start.describe(syllabus).joinToString("\n")
        assertTrue(shown, shown.contains("\"Laws of motion\"") && shown.contains("\"Differentiation\""))
        // Three questions at 4 marks each give 12.
        assertEquals("12", syllabus.findViewById<TextView>(R.id.tv_marks_value).text.toString())
        assertTrue(shown, shown.contains("#tv_duration \"Duration\"") && shown.contains("\"Questions\""))
        // The first row wraps its subject and marks (MockTestSyllabusActivity): its marks follow the name.
        val first = syllabus.findViewById<ViewGroup>(R.id.ll_syllabus).getChildAt(0)
        // The marks start at or past the subject's right edge, so the two sit side by side with
        // the marks after the name.
        assertTrue(first.findViewById<View>(R.id.tv_marks).left >= first.findViewById<View>(R.id.tv_subject).right)
        UiSteps.tapShown(syllabus, "Attempt")
        val attempt = Start.follow(shadowOf(syllabus).nextStartedActivity) as MockTestSectionActivity

        assertEquals("Physics", attempt.findViewById<TextView>(R.id.tv_section_title).text.toString())
        assertTrue(attempt.findViewById<TextView>(R.id.tv_question).text.contains("The SI unit of force is"))
        // Newton is the Physics answer. 12, on the next question, is the one scored wrong, and the
        // third question is left unanswered before submitting.
        answer(attempt, "Newton")
        attempt.findViewById<View>(R.id.btn_next).performClick()
        answer(attempt, "12")
        attempt.findViewById<View>(R.id.btn_submit).performClick()
        Start.settle()

        // Right (+4), wrong (-1), skipped (0) out of 12.
        assertEquals("Score: 3 / 12", attempt.findViewById<TextView>(R.id.tv_result_score).text.toString())
        val report = attempt.findViewById<RecyclerView>(R.id.rv_report)
        assertEquals(3, report.adapter!!.itemCount)
        // Each number of a section's row says what it counts.
        assertEquals(listOf("Physics", "Right", "1", "Wrong", "0", "Skipped", "0", "Marks", "4"), texts(report.getChildAt(0)))
        // Two successful response posts, as many as the answers chosen.
        assertEquals(2, api.calls().count { it.path == "/v8/testseries/response" && it.status == 200 })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theHomeFeedsCourseTestCardShowsItsTestsRulesAndLeadsIntoTheTest() {
        val api = Start.server()
        val list = signedInHome("1001").findViewById<RecyclerView>(R.id.homepageCardsList)
        // scrolledTo gives what the lambda finds, here the view showing the card's title, and that
        // view is handed to clickable.
        val card = scrolledTo(list) { UiSteps.withText(list, "Test of class 10") }
        clickable(card!!).performClick()
        val test = Start.follow(shadowOf(Start.application()).nextStartedActivity) as MockTestSubscriptionActivity
        // Opening the card fetches the rules of test 101.
        assertTrue(api.calls().any { it.path == "/v8/testseries/rules/101" && it.status == 200 })
        assertEquals("JEE Main Mock Test 1", test.findViewById<TextView>(R.id.textViewTitle).text.toString())
        // One line each for duration, question count and marking, matching the 3 questions and
        // +4/-1 scoring of the attempt test.
        assertEquals("60 minutes\n3 questions\n+4 for a right answer, -1 for a wrong one",
            test.findViewById<TextView>(R.id.textViewStatus).text.toString())

        // Going on subscribes to the test and opens its syllabus, whose attempt starts the test's questions.
        UiSteps.tapShown(test, "Start the test")
        assertTrue(api.calls().any { it.path == "/v8/testseries/101/subscribe" && it.status == 200 })
        val syllabus = Start.follow(shadowOf(test).nextStartedActivity) as MockTestSyllabusActivity
        assertEquals("JEE Main Mock Test 1", syllabus.findViewById<TextView>(R.id.tv_test_name).text.toString())
        syllabus.findViewById<View>(R.id.btn_attempt).performClick()
        val attempt = Start.follow(shadowOf(syllabus).nextStartedActivity) as MockTestSectionActivity
        assertTrue(attempt.findViewById<TextView>(R.id.tv_question).text.contains("The SI unit of force is"))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aDoubleTapOnTheTestsStartSubscribesAndOpensItsSyllabusOnce() {
        val api = Start.server()
        val list = signedInHome("1001").findViewById<RecyclerView>(R.id.homepageCardsList)
        val card = scrolledTo(list) { UiSteps.withText(list, "Test of class 10") }
        clickable(card!!).performClick()
        val test = Start.follow(shadowOf(Start.application()).nextStartedActivity) as MockTestSubscriptionActivity
        val subscribes = { api.calls().count { it.path == "/v8/testseries/101/subscribe" } }
        // Calls made before the taps are counted first, so only the taps' subscribe requests are
        // compared.
        val before = subscribes()

        val start = test.findViewById<View>(R.id.buttonStart)
        start.performClick()
        start.performClick()
        // peekNextStartedActivity waits for the start without consuming it, leaving it for the
        // checks below.
        assertTrue(Start.waitFor { shadowOf(test).peekNextStartedActivity() != null })
        Start.settle()
        assertEquals(before + 1, subscribes())
        assertEquals(MockTestSyllabusActivity::class.java.name, shadowOf(test).nextStartedActivity.component!!.className)
        // Once the syllabus intent is taken, no second one is queued, so the screen opens once.
        assertEquals(null, shadowOf(test).nextStartedActivity)
    }

    @Test
    fun theSyllabusIsTheTestsWhateverItsDescriptionSays() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
        // The description names neither topic, so the sections shown must come from test 101's
        // data.
        val test = TestDetails(testId = 101, title = "JEE Main Mock Test 1", description = "Mechanics and calculus")
        val syllabus = Start.follow(MockTestSyllabusActivity.createIntent(Start.application(), test, "test_ongoing", 0, "Syllabus"))
        val shown = Start.describe(syllabus).joinToString("\n")
        assertTrue(shown, shown.contains("\"Laws of motion\"") && shown.contains("\"Differentiation\""))
    }

    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString()) else (view as ViewGroup).children.flatMap { texts(it) }.toList()

    private fun answer(activity: MockTestSectionActivity, title: String) {
        val options = activity.findViewById<RadioGroup>(R.id.rg_options)
        (0 until options.childCount).map { options.getChildAt(it) as RadioButton }
            .first { it.text == title }.performClick()
        // Settled so the pick has taken effect before the next button is pressed.
        Start.settle()
    }
}

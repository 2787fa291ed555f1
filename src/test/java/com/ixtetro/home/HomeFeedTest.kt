package com.ixtetro.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.login.UiSteps
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.DataSet

/**
 * The home tab of a signed-in student draws the widgets that the feed's first page names, and a
 * tap on a widget follows its deep link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class HomeFeedTest {

    @Test
    fun theHomeTabDrawsTheFeedsWidgetsAndATapFollowsItsDeepLink() {
        val api = Start.server()
        val student = DataSet.studentById("1001")
        val screen = signedInHome(student.id)
        val shown = Start.describe(screen).joinToString("\n")
        assertTrue(api.calls().toString(), api.calls().toString().contains("GET /v1/homepage/feed -> 200"))
        assertTrue(shown, shown.contains("\"Hello ${student.name}, class ${student.studentClass}\""))

        val list = screen.findViewById<RecyclerView>(R.id.homepageCardsList)
        val quiz = UiSteps.withText(list, "Daily quiz for class ${student.studentClass}")
        assertNotNull(shown, quiz)
        clickable(quiz!!).performClick()
        val started = shadowOf(Start.application()).nextStartedActivity
        assertEquals("com.ixtetro.ui.quiz.QuizNotificationActivity", started.component?.className)
        assertEquals(student.studentClass, started.getStringExtra("class"))
    }

    @Test
    fun aTopOptionTapOpensItsFeature() {
        Start.server()
        val screen = signedInHome("1001")
        val games = UiSteps.withText(screen.window.decorView, "Games")
        assertNotNull(Start.describe(screen).joinToString("\n"), games)
        clickable(games!!).performClick()
        Start.settle()
        val started = shadowOf(Start.application()).nextStartedActivity
        assertEquals("com.ixtetro.ui.games.DnGamesActivity", started.component?.className)
    }

    @Test
    fun aTopicBoosterAnswerIsSubmittedAndMarked() {
        val api = Start.server()
        val student = DataSet.studentById("1002")
        val screen = signedInHome(student.id)
        val list = screen.findViewById<RecyclerView>(R.id.homepageCardsList)
        list.scrollToPosition(3)
        Start.settle()
        val optionA = UiSteps.withText(list, "A")
        assertNotNull(Start.describe(screen).joinToString("\n"), optionA)
        val card = clickable(optionA!!)
        card.performClick()
        Start.settle()
        assertTrue(api.calls().toString(), api.calls().toString().contains("POST /v1/homepage/submit-response -> 200"))
        // "A" is a wrong pick: its card shows the wrong-answer mark.
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.answerIcon).visibility)
        // The stand-in keeps the answer with its question: the feed's next first page names it.
        val feed = java.net.URL(api.baseUrl() + "v1/homepage/feed?page=1").openConnection()
        feed.setRequestProperty("x-auth-token", student.token)
        val answer = feed.getInputStream().reader().readText()
        assertTrue(answer, answer.contains("Your answer to tb-${student.studentClass}: a"))
    }

    @Test
    fun aCardOfTheFeedOpensItsOwnVideoBookOrQuiz() {
        Start.server()
        val list = signedInHome("1001").findViewById<RecyclerView>(R.id.homepageCardsList)
        assertEquals("9003", opened(list, R.id.cvVideo).getStringExtra("qid"))
        assertEquals("book-10-maths", opened(list, R.id.ncertContainer).getStringExtra("playlist_id"))
        assertEquals(77, opened(list, R.id.quizContainer).getIntExtra("quiz_id", 0))
    }

    /** Scrolls the feed to the first card holding the view, taps the card and returns what it starts. */
    private fun opened(list: RecyclerView, viewId: Int): android.content.Intent {
        val card = scrolledTo(list) { list.findViewById<View>(viewId) }
        clickable(card!!).performClick()
        Start.settle()
        return shadowOf(Start.application()).nextStartedActivity
    }
}

/** A student of the stand-in's data set signs in and the app starts on the home tab (the home tests' set-up). */
internal fun signedInHome(studentId: String): android.app.Activity {
    val student = DataSet.studentById(studentId)
    Start.signIn(student.id, student.token, student.studentClass, student.languageCode)
    return Start.follow(Start.launchIntent(null))
}

/**
 * Scrolls the feed half a screen at a time until the check finds what it looks for; at the bottom it
 * waits for the next page, which the app asks for as the student nears the end.
 */
internal fun <T : Any> scrolledTo(list: RecyclerView, find: () -> T?): T? {
    var found = find()
    while (found == null && (list.canScrollVertically(1) || Start.waitFor { list.canScrollVertically(1) })) {
        list.scrollBy(0, list.height / 2)
        Start.settle()
        found = find()
    }
    return found
}

/** The view, or its nearest parent, that takes taps. */
internal fun clickable(view: View): View = generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }

/*
 * Drives the typed-question flow from the main screen under Robolectric, one user path per test.
 * Each test begins signed in as student 1001 and reaches the typing screen through typingScreen.
 * It moves from screen to screen by taking the next intent the app started and opening it with
 * Start.follow. It checks the views it lands on and the server's call log, which calls() turns
 * into strings such as "POST /v1/questions/ask -> 200". Any step whose result arrives later is
 * wrapped in Start.waitFor. Every screen change must be consumed with next() before the next tap,
 * because the started intents queue in order.
 */
package com.ixtetro.ui.asktext

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.login.UiSteps
import com.ixtetro.matchquestion.viewmodel.MatchQuestionViewModel2
import com.ixtetro.start.Start
import com.ixtetro.video.VideoPlayerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Asking by typing, from the home screen's ask button: suggestions, the matches and their subject filter,
 * the answer video or written solution.
 */
@RunWith(RobolectricTestRunner::class)
class AskFromStartTest {

    /**
     * Runs before each test, so every test starts signed in as student 1001 in class 10 with
     * English. The arguments go id, token, class, language, the order MyPdfTest uses when it
     * passes a DataSet student's fields.
     */
    @Before
    fun signIn() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
    }

    /**
     * Takes the oldest activity intent the app started that no earlier call has taken. Asserting
     * here makes the failure point at the tap that opened no screen, rather than at a later null.
     */
    private fun next(): Intent {
        val intent = shadowOf(Start.application()).nextStartedActivity
        assertNotNull("no screen was opened", intent)
        return intent
    }

    /** Waits (in real time: the text is debounced and fetched off the main thread) until the check holds. */

    private fun calls() = Start.server().calls().map { it.toString() }

    /** Home, its ask button, the camera screen's "type your question". */
    private fun typingScreen(): Activity {
        val main = Start.follow(Start.launchIntent(null))
        // Each hop asserts the exact activity class, so a changed route fails at the hop where it
        // first went elsewhere instead of at a findViewById that returns null later on.
        assertEquals("com.ixtetro.MainActivity", main.javaClass.name)
        main.findViewById<View>(R.id.askQuestionButton).performClick()
        val camera = Start.follow(next())
        assertEquals("com.ixtetro.ui.main.CameraActivity", camera.javaClass.name)
        camera.findViewById<Button>(R.id.buttonTypeQuestion).performClick()
        val typing = Start.follow(next())
        assertEquals("com.ixtetro.matchquestion.ui.TYDActivity", typing.javaClass.name)
        return typing
    }

    /**
     * Setting the text starts the suggestion fetch. The list is then polled until at least one row
     * is bound, and assertTrue turns a timeout (waitFor returning false) into a test failure.
     */
    private fun typeAndWaitForSuggestions(typing: Activity, text: String): RecyclerView {
        typing.findViewById<EditText>(R.id.text_question).setText(text)
        val suggestions = typing.findViewById<RecyclerView>(R.id.rvAutoCompleteText)
        assertTrue(Start.waitFor { suggestions.childCount > 0 })
        return suggestions
    }

    @Test
    fun aTypedQuestionShowsSuggestionsThenItsMatchesAndTheAnswerVideo() {
        val typing = typingScreen()
        val suggestions = typeAndWaitForSuggestions(typing, "roots of a quadratic equation")
        // Each suggestion row is bound as a TextView, so the first child's text is the first
        // suggestion itself.
        assertEquals("Find the roots of the quadratic equation x^2 - 5x + 6 = 0",
            (suggestions.getChildAt(0) as TextView).text.toString())

        typing.findViewById<Button>(R.id.btnFindSolution).performClick()
        // Find solution finishes the typing screen before the match page opens, so Back from the
        // matches does not return to it.
        assertTrue(typing.isFinishing)
        val matchPage = Start.follow(next())
        assertEquals("com.ixtetro.matchquestion.ui.MatchQuestionActivity", matchPage.javaClass.name)
        // The whole call log is the failure message, so a missing or non-200 call shows what was
        // called instead.
        assertTrue(calls().toString(), calls().contains("POST /v1/questions/ask -> 200"))
        assertTrue(calls().toString(), calls().contains("GET /v1/questions/advanced-search-options -> 200"))
        val shown = Start.describe(matchPage).joinToString("\n")
        // The quotes around 9001 keep the check from passing on a text in which those digits are
        // only part of a longer string.
        assertTrue(shown, shown.contains("\"9001\""))

        // The best match opens its answer video, which the player starts.
        val matches = matchPage.findViewById<RecyclerView>(R.id.matchResultRecyclerView)
        (0 until matches.childCount).map { matches.getChildAt(it) }.first { it is CardView }.performClick()
        // The match tapped above is the first CardView among the laid-out children; other child
        // types are skipped, and first throws if no card was laid out.
        val videoPage = Start.follow(next())
        assertEquals("com.ixtetro.videoPage.ui.VideoPageActivity", videoPage.javaClass.name)
        // The title is the topic followed by ": " and the same question text the first suggestion
        // showed.
        assertEquals("Quadratic Equations: Find the roots of the quadratic equation x^2 - 5x + 6 = 0",
            videoPage.findViewById<TextView>(R.id.videoPageTitle).text.toString())
        val player = (videoPage as androidx.fragment.app.FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.video_player_container) as VideoPlayerFragment
        // Any of the three states passes, because under the test runner the player may still be
        // loading, may have started, or may report it cannot play. The actual state is the failure
        // message.
        assertTrue(player.stateText, player.stateText in listOf("Loading", "Playing", "Cannot play this video"))
    }

    @Test
    fun theAnswerPageListsTheOtherMatchesAndOpensOne() {
        val typing = typingScreen()
        // The suggestions are waited for but not used; the rest of the path matches the first test
        // up to the video page.
        typeAndWaitForSuggestions(typing, "roots of a quadratic equation")
        typing.findViewById<Button>(R.id.btnFindSolution).performClick()
        val matchPage = Start.follow(next())
        val matches = matchPage.findViewById<RecyclerView>(R.id.matchResultRecyclerView)
        (0 until matches.childCount).map { matches.getChildAt(it) }.first { it is CardView }.performClick()
        val videoPage = Start.follow(next())

        // Under the answer (9001): the question's other match, 9002, which opens in the page's place.
        val others = videoPage.findViewById<View>(R.id.other_match_videos_container).findViewById<RecyclerView>(R.id.recyclerView)
        val shown = Start.describe(videoPage).joinToString("\n")
        // The list of other matches must leave out the open one: 9002 is shown, and 9001 appears
        // nowhere on the page.
        assertTrue(shown, shown.contains("\"9002\"") && !shown.contains("\"9001\""))
        (0 until others.childCount).map { others.getChildAt(it) }.first { it is CardView }.performClick()
        // Opening another match finishes the current video page rather than stacking a second one
        // on top of it.
        assertTrue(videoPage.isFinishing)
        val otherPage = Start.follow(next())
        assertEquals("Quadratic Equations: Solve the quadratic equation 2x^2 + 3x - 2 = 0 by factorisation",
            otherPage.findViewById<TextView>(R.id.videoPageTitle).text.toString())
    }

    @Test
    fun aSubjectFilterNarrowsTheMatches() {
        val typing = typingScreen()
        // A question that mixes two subjects, so the match list holds rows of both and the subject
        // filter has something to narrow. No suggestion wait is needed before asking.
        typing.findViewById<EditText>(R.id.text_question).setText("Newton's second law of motion and the roots of a quadratic equation")
        typing.findViewById<Button>(R.id.btnFindSolution).performClick()
        val matchPage = Start.follow(next())
        // The filter row is not visible right after the page opens, so the test waits for it
        // before reading the matches or tapping a subject.
        assertTrue(Start.waitFor { matchPage.findViewById<View>(R.id.matchFilterRecyclerView).visibility == View.VISIBLE })
        // Four matches of two subjects, Newton's law first; the list shows the rows on screen.
        val shown = { Start.describe(matchPage).joinToString("\n") }
        // count reads the adapter size, which includes rows off screen, while shown sees only
        // laid-out rows. Both are lambdas, so every call reads the state as it is after the
        // filter.
        val count = { matchPage.findViewById<RecyclerView>(R.id.matchResultRecyclerView).adapter!!.itemCount }
        assertTrue(shown(), shown().contains("\"9004\""))
        val all = count()

        com.ixtetro.login.UiSteps.tap(matchPage, "MATHS")
        assertTrue(Start.waitFor { calls().contains("POST /v1/questions/filter-matches -> 200") })
        assertTrue(shown(), Start.waitFor { shown().contains("\"9001\"") && !shown().contains("\"9004\"") })
        // The filtered adapter must be exactly two items smaller than before the tap; for example,
        // if all were 5, 3 must remain.
        assertEquals(all - 2, count())
    }

    @Test
    fun aQuestionWithOneMatchShowsTheFeedbackRowWhoseButtonsAnswer() {
        val typing = typingScreen()
        typing.findViewById<EditText>(R.id.text_question).setText("derive F = ma from Newton's second law")
        typing.findViewById<Button>(R.id.btnFindSolution).performClick()
        // The cast gives access to supportFragmentManager and lets ViewModelProvider take the
        // activity as its owner.
        val matchPage = Start.follow(next()) as androidx.fragment.app.FragmentActivity
        // Under the match, at the end of the list: the feedback row.
        val matches = matchPage.findViewById<RecyclerView>(R.id.matchResultRecyclerView)
        // The feedback row is the adapter's last item, at itemCount minus 1. It only appears in
        // describe once it is scrolled into view and the layout has settled.
        matches.scrollToPosition(matches.adapter!!.itemCount - 1)
        Start.settle()
        val shown = Start.describe(matchPage).joinToString("\n")
        assertTrue(shown, shown.contains("\"Did you find your solution?\""))

        // "No" asks what was wrong with the answers, in the server's words, and sends the answer, which the server
        // takes (a second "No" says it was sent); "Yes" turns the row into the offer to ask again, whose "Ask now"
        // goes back from the page.
        UiSteps.tap(matchPage, "No")
        // No shows a DialogFragment tagged MatchPageFeedbackDialog. Its texts are searched in the
        // dialog window's decor view, because a dialog has its own window apart from the
        // activity's.
        val form = (matchPage.supportFragmentManager.findFragmentByTag("MatchPageFeedbackDialog") as DialogFragment).dialog as AlertDialog
        assertNotNull(UiSteps.withText(form.window!!.decorView, "Sorry the answers did not help"))
        (UiSteps.withText(form.window!!.decorView, "What was wrong with the answers?") as EditText).setText("Not my chapter")
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(Start.waitFor { calls().contains("POST /v1/questions/match-feedback -> 200") })
        // The server's answer reaches the page after the stand-in has logged the call.
        val page = ViewModelProvider(matchPage).get(MatchQuestionViewModel2::class.java)
        // The POST can be logged before the page has handled the reply, so the view model's flag
        // is awaited before No is tapped again.
        assertTrue(Start.waitFor { page.isFeedbackSubmitted() })
        UiSteps.tap(matchPage, "No")
        // The expected toast is read from the string resource, so the check follows the app's own
        // wording.
        assertEquals(matchPage.getString(R.string.feedback_already_submitted), ShadowToast.getTextOfLatestToast())
        UiSteps.tap(matchPage, "Yes")
        assertTrue(Start.waitFor { UiSteps.withText(matchPage.window.decorView, "Did not find your solution?") != null })
        UiSteps.tapShown(matchPage, "Ask now")
        assertTrue(matchPage.isFinishing)
    }

    @Test
    fun aWrittenAnswerOpensItsTextSolution() {
        val typing = typingScreen()
        // The best match for this question is a written answer, so its card opens
        // TextSolutionActivity instead of the video page.
        typing.findViewById<EditText>(R.id.text_question).setText("distance covered by a body with uniform acceleration")
        typing.findViewById<Button>(R.id.btnFindSolution).performClick()
        val matchPage = Start.follow(next())
        val matches = matchPage.findViewById<RecyclerView>(R.id.matchResultRecyclerView)
        (0 until matches.childCount).map { matches.getChildAt(it) }.first { it is CardView }.performClick()
        val solution = Start.follow(next())
        assertEquals("com.ixtetro.textsolution.ui.TextSolutionActivity", solution.javaClass.name)
        assertEquals("A body starts from rest and moves with uniform acceleration; find the distance covered",
            solution.findViewById<TextView>(R.id.textSolutionQuestion).text.toString())
        assertEquals("From rest, s = ut + at^2/2 with u = 0, so the distance covered is s = at^2/2.",
            solution.findViewById<TextView>(R.id.textSolutionText).text.toString())
    }

    @Test
    fun aTakenSuggestionOpensItsVideoAndIsReported() {
        val typing = typingScreen()
        val suggestions = typeAndWaitForSuggestions(typing, "roots")
        // The single word "roots" yields exactly one suggestion. Tapping it skips the match page
        // and goes straight to the video.
        assertEquals(1, suggestions.adapter!!.itemCount)
        suggestions.getChildAt(0).performClick()

        val videoPage = Start.follow(next())
        assertEquals("com.ixtetro.videoPage.ui.VideoPageActivity", videoPage.javaClass.name)
        assertEquals("Quadratic Equations: Find the roots of the quadratic equation x^2 - 5x + 6 = 0",
            videoPage.findViewById<TextView>(R.id.videoPageTitle).text.toString())
        assertTrue(typing.isFinishing)
        // The report of the chosen suggestion is awaited because it may be logged only after the
        // screen has changed.
        assertTrue(Start.waitFor { calls().contains("POST /v2/questions/update-match-results -> 200") })
    }

    @Test
    fun anEmptyQuestionIsNotAsked() {
        val typing = typingScreen()
        // The text box is left empty.
        typing.findViewById<Button>(R.id.btnFindSolution).performClick()
        assertEquals("Please enter text", ShadowToast.getTextOfLatestToast())
        // A null next intent shows that no screen was started; the typing screen also stays open.
        assertNull(shadowOf(Start.application()).nextStartedActivity)
        assertTrue(!typing.isFinishing)
    }
}

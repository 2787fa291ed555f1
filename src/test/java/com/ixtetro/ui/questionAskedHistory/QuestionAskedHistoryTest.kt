/*
 * Signs in a fresh student and opens the history from the drawer. It then asks two questions by
 * running MatchQuestionActivity with each text and opens the history again. Row order and the
 * subject label are read from the RecyclerView's children. What a row's tap does is read from the
 * next intent the history starts.
 */
package com.ixtetro.ui.questionAskedHistory

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.login.UiSteps.byId
import com.ixtetro.login.UiSteps.shown
import com.ixtetro.login.UiSteps.tap
import com.ixtetro.matchquestion.ui.MatchQuestionActivity
import com.ixtetro.social.MainDrawer
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.DataSet

/**
 * The drawer's asked questions: empty for a student who asked nothing; after two questions were
 * asked it lists both, the latest first with the subject of its best match, and a row's tap asks
 * that question again on the match page.
 */
@RunWith(RobolectricTestRunner::class)
class QuestionAskedHistoryTest {

    @Test
    fun askedQuestionsAreListedLatestFirstAndOpenTheirMatches() {
        Start.server()
        // A new student has no history, which the empty-state check relies on.
        val student = DataSet.newStudent("Meera", "en")
        Start.signIn(student.id, student.token, "10", "en")
        val empty = MainDrawer.tap(R.id.questionAskedHistoryView)
        assertEquals(QuestionAskedHistoryActivity::class.java, empty.javaClass)
        // The screen's text dump is the failure message.
        assertEquals(shown(empty), View.VISIBLE, byId<View>(empty, "textViewEmpty").visibility)

        val first = "State Newton's second law of motion"
        val latest = "roots of the quadratic equation x^2 - 5x + 6 = 0"
        // Only the question text is set; the other two arguments are empty.
        Start.follow(MatchQuestionActivity.IntentBuilder.createIntent(Start.application(), "", first, ""))
        Start.follow(MatchQuestionActivity.IntentBuilder.createIntent(Start.application(), "", latest, ""))
        val history = MainDrawer.tap(R.id.questionAskedHistoryView)
        assertEquals(View.GONE, byId<View>(history, "textViewEmpty").visibility)
        val rows = byId<RecyclerView>(history, "recyclerView")
        assertEquals(2, rows.adapter!!.itemCount)
        // Child 0 holds the latest question and child 1 the first.
        assertEquals(latest, rows.getChildAt(0).findViewById<TextView>(R.id.titleText).text.toString())
        assertEquals("MATHS", rows.getChildAt(0).findViewById<TextView>(R.id.subjectText).text.toString())
        assertEquals(first, rows.getChildAt(1).findViewById<TextView>(R.id.titleText).text.toString())

        tap(history, latest)
        val page = shadowOf(history).nextStartedActivity
        assertEquals(MatchQuestionActivity::class.java.name, page.component!!.className)
        // The tap passes the row's question text as EXTRA_QUESTION_TEXT.
        assertEquals(latest, page.getStringExtra(MatchQuestionActivity.IntentBuilder.EXTRA_QUESTION_TEXT))
    }
}

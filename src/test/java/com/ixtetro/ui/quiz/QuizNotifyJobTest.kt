/*
 * Reaches a quiz three ways: running the notify job with hand-made extras, tapping the home feed's
 * daily quiz card, and running the fetch job the main screen scheduled and then one of the alerts
 * it set. JobRunner.run runs each job at once, whatever its schedule. Start.follow creates each
 * started activity from the next intent started by the application or by the alert.
 */
package com.ixtetro.ui.quiz

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evernote.android.job.Job
import com.evernote.android.job.JobManager
import com.evernote.android.job.JobRequest
import com.evernote.android.job.JobRunner
import com.evernote.android.job.util.support.PersistableBundleCompat
import com.ixtetro.R
import com.ixtetro.login.UiSteps
import com.ixtetro.start.Start
import com.ixtetro.ui.test.TestQuestionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.DataSet
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * The daily fetch that the main screen schedules sets one alert at each coming quiz; at a quiz's
 * start the notify job opens the quiz alert, and its button opens that quiz, which the student
 * answers and submits.
 */
@RunWith(RobolectricTestRunner::class)
class QuizNotifyJobTest {

    @Test
    fun jobOpensTheAlertWhichOpensTheQuiz() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
        // The notify job's extras: quiz times as UTC instants, the quiz id, the number of quizzes
        // and the quiz day.
        val extras = PersistableBundleCompat()
        extras.putString("quiz_start_time", "2026-12-16T14:00:00.000Z")
        extras.putString("quiz_end_time", "2026-12-16T15:30:00.000Z")
        extras.putInt("quiz_id", 77)
        extras.putInt("quiz_list_size", 1)
        extras.putString("quiz_date", "2026-12-16")
        // setExact only sets the schedule; the job runs immediately below.
        val request = JobRequest.Builder("quiz_notify_job").setExact(60_000).setExtras(extras).build()

        assertEquals(Job.Result.SUCCESS, JobRunner.run(QuizNotifyJob(), Start.application(), request))
        val alert = Start.follow(shadowOf(Start.application()).nextStartedActivity) as QuizNotificationActivity

        // The 14:00 and 15:30 instants in the extras appear as twelve-hour times.
        assertEquals("From 02:00 PM to 03:30 PM", alert.findViewById<TextView>(R.id.textViewQuizTime).text.toString())
        alert.findViewById<TextView>(R.id.buttonStartQuiz).performClick()
        val quiz = Start.follow(shadowOf(alert).nextStartedActivity) as TestQuestionActivity

        // The quiz: one right answer (+4), one wrong (-1), then the submit and the score.
        answer(quiz, "3 x 10^8 m/s")
        quiz.findViewById<View>(R.id.buttonNext).performClick()
        answer(quiz, "14")
        quiz.findViewById<View>(R.id.buttonSubmit).performClick()
        Start.settle()
        // Two questions at 4 marks give a maximum of 8; 4 for the right answer minus 1 for the
        // wrong one gives 3.
        assertEquals("Score: 3 / 8", quiz.findViewById<TextView>(R.id.textViewResult).text.toString())
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theHomeFeedsDailyQuizOpensTheAlertWhoseButtonOpensTheQuiz() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
        val home = Start.follow(Start.launchIntent(null))
        val widget = UiSteps.withText(home.findViewById<RecyclerView>(R.id.homepageCardsList), "Daily quiz for class 10")
        // Starts at the matched text view and climbs through its parents to the first view with a
        // click listener; first throws if none has one.
        generateSequence(widget) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val alert = Start.follow(shadowOf(Start.application()).nextStartedActivity) as QuizNotificationActivity

        alert.findViewById<TextView>(R.id.buttonStartQuiz).performClick()
        val quiz = Start.follow(shadowOf(alert).nextStartedActivity) as TestQuestionActivity
        val shown = Start.describe(quiz).joinToString("\n")
        // The dump is the failure message; this question belongs to the quiz challenge.
        assertTrue(shown, shown.contains("The speed of light in vacuum is about"))
    }

    /**
     * Picks the option whose text equals title exactly, taps it and settles; first throws when no
     * option matches.
     */
    private fun answer(quiz: TestQuestionActivity, title: String) {
        val options = quiz.findViewById<RadioGroup>(R.id.radioGroupOptions)
        (0 until options.childCount).map { options.getChildAt(it) as RadioButton }.first { it.text == title }.performClick()
        Start.settle()
    }

    @Test
    fun theDailyFetchOfTheMainScreenSetsAnAlertAtEachComingQuiz() {
        Start.server()
        val student = DataSet.newStudent("Kavya", "en")
        Start.signIn(student.id, student.token, "10", "en")
        Start.follow(Start.launchIntent(null))
        // single fails unless the main screen scheduled exactly one fetch job.
        val fetch = JobManager.instance().getAllJobRequestsForTag("fetch_quiz_job").single()

        assertEquals(Job.Result.SUCCESS, JobRunner.run(Start.application(), fetch))
        // Tomorrow's date is taken in UTC, to match the UTC instants in the alerts' extras.
        val tomorrow = LocalDate.now(ZoneOffset.UTC).plusDays(1).toString()
        val alerts = JobManager.instance().getAllJobRequestsForTag("quiz_notify_job")
            .filter { it.extras.getString("quiz_date", "") == tomorrow }
            .map { it.extras.getString("quiz_start_time", "") + " " + it.extras.getString("quiz_end_time", "") }
        // Two coming quizzes tomorrow, from 10:00 to 10:30 and from 18:00 to 18:30 UTC; they are
        // compared as sets, so order does not count.
        assertEquals(setOf("${tomorrow}T10:00:00.000Z ${tomorrow}T10:30:00.000Z",
            "${tomorrow}T18:00:00.000Z ${tomorrow}T18:30:00.000Z"), alerts.toSet())

        // The fetch runs again the same day: each quiz keeps its one alert.
        val set = JobManager.instance().getAllJobRequestsForTag("quiz_notify_job")
        assertEquals(Job.Result.SUCCESS, JobRunner.run(Start.application(), fetch))
        // The request list after the second run must equal the one before it, so no extra alert
        // was set for a quiz that already had one.
        assertEquals(set, JobManager.instance().getAllJobRequestsForTag("quiz_notify_job"))

        // At its start an alert opens the quiz it names, which shows that quiz's own questions (not the quiz challenge's).
        assertEquals(Job.Result.SUCCESS, JobRunner.run(Start.application(), set.first()))
        val alert = Start.follow(shadowOf(Start.application()).nextStartedActivity) as QuizNotificationActivity
        alert.findViewById<TextView>(R.id.buttonStartQuiz).performClick()
        val quiz = Start.follow(shadowOf(alert).nextStartedActivity) as TestQuestionActivity
        val question = quiz.findViewById<TextView>(R.id.textViewQuestion).text.toString()
        // "Q1 of 2" shows the alert's quiz has two questions, and none of them is the quiz
        // challenge's.
        assertTrue(question, question.startsWith("Q1 of 2. ") && !question.contains("The speed of light"))
    }
}

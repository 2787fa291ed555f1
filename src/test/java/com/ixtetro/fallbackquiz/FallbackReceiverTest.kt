package com.ixtetro.fallbackquiz

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.app.AlarmManager
import android.os.Looper
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.ixtetro.R
import com.ixtetro.fallbackquiz.fallbackjob.FallbackReceiver
import com.ixtetro.fallbackquiz.ui.FallbackActionHandlerActivity
import com.ixtetro.start.Start
import com.ixtetro.ui.quiz.QuizNotificationActivity
import com.ixtetro.ui.test.TestQuestionActivity
import com.ixtetro.fallbackquiz.worker.FallbackQuizWorker
import com.evernote.android.job.JobManager
import com.evernote.android.job.JobRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The fallback quiz alarm: its receiver hands the work to the worker, which shows the next quiz that the daily
 * fetch stored; its tap opens the quiz, which shows its own questions.
 */
@RunWith(RobolectricTestRunner::class)
class FallbackReceiverTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private val ranBefore = mutableSetOf<java.util.UUID>()

    /** Starts the app, whose main screen sets the alarm, fires it and waits for the run it starts; its end state. */
    private fun startAndFireAlarm(): WorkInfo.State? {
        Start.follow(Start.launchIntent(null))
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        val alarm = alarms.scheduledAlarms.first {
            shadowOf(it.operation).savedIntent.component?.className == FallbackReceiver::class.java.name
        }
        FallbackReceiver().onReceive(context, shadowOf(alarm.operation).savedIntent)
        var run: WorkInfo? = null
        for (round in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            run = WorkManager.getInstance(context).getWorkInfosForUniqueWork(FallbackQuizWorker.NAME).get()
                .firstOrNull { it.id !in ranBefore }
            if (run?.state?.isFinished == true) break
            Thread.sleep(25)
        }
        run?.let { ranBefore += it.id }
        return run?.state
    }

    @Test
    fun eachAlarmShowsTheNextQuizTheDailyFetchStoredAndOpensIt() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
        Start.follow(Start.launchIntent(null))
        // The daily fetch that the main screen schedules runs, as the job manager runs it in its window.
        JobRunner.run(context, JobManager.instance().getAllJobRequestsForTag("fetch_quiz_job").single())

        assertEquals(WorkInfo.State.SUCCEEDED, startAndFireAlarm())

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications.single()
        val first = shown.extras.getString(Notification.EXTRA_TITLE)!!
        assertTrue(first, first.matches(Regex("(Morning|Evening) quiz \\(class 10\\)")))
        assertEquals("2 questions, 30 minutes", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(FallbackActionHandlerActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)

        // The tap opens the quiz alert of the stored quiz, whose button opens its own questions (not the quiz challenge's).
        val question = firstQuestion(shown)
        assertTrue(question, question.startsWith("Q1 of 2. ") && !question.contains("The speed of light"))

        // The next alarm shows the next stored quiz, with questions of its own.
        assertEquals(WorkInfo.State.SUCCEEDED, startAndFireAlarm())
        val nextShown = shadowOf(manager).allNotifications.single()
        val next = nextShown.extras.getString(Notification.EXTRA_TITLE)!!
        assertTrue(next, next != first && next.endsWith("quiz (class 10)"))
        assertTrue(firstQuestion(nextShown) != question)
    }

    /** The notification's tap opens its quiz's alert, whose button opens the quiz: its first question. */
    private fun firstQuestion(shown: Notification): String {
        val alert = Start.follow(shadowOf(shown.contentIntent).savedIntent) as QuizNotificationActivity
        alert.findViewById<TextView>(R.id.buttonStartQuiz).performClick()
        val quiz = Start.follow(shadowOf(alert).nextStartedActivity) as TestQuestionActivity
        return quiz.findViewById<TextView>(R.id.textViewQuestion).text.toString()
    }
}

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
import com.ixtetro.di.module.DatabaseProvider
import com.ixtetro.fallbackquiz.db.FallbackQuizModel
import com.ixtetro.fallbackquiz.fallbackjob.FallbackReceiver
import com.ixtetro.fallbackquiz.ui.FallbackActionHandlerActivity
import com.ixtetro.start.Start
import com.ixtetro.ui.quiz.QuizNotificationActivity
import com.ixtetro.ui.test.TestQuestionActivity
import com.ixtetro.fallbackquiz.worker.FallbackQuizWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The fallback quiz alarm: its receiver hands the work to the worker, which shows the next stored quiz; its tap
 * opens the quiz, which the student answers.
 */
@RunWith(RobolectricTestRunner::class)
class FallbackReceiverTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private fun quiz(title: String, deeplink: String) = FallbackQuizModel(
        viewType = "mcq", btnText = "Answer", heading = "Quiz time", headingIcon = null, deeplink = deeplink,
        secondaryDeeplink = null, description = null, imageUrl = null, overlayImage = null, imageUrls = null,
        subTitle = null, isSkippable = false, title = title, question = null, optionsMcq = listOf("1", "2"),
        ocrText = null, questionId = "q1"
    )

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
    fun eachAlarmShowsTheNextStoredQuizAndOpensItsDeeplink() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
        runBlocking {
            DatabaseProvider.getDatabase(context).getFallbackQuizDao().insertAll(listOf(
                quiz("Which law is this?", "ixtetro://quiz?quiz_id=77"), quiz("Balance the equation", "ixtetro://quiz?id=2")))
        }

        assertEquals(WorkInfo.State.SUCCEEDED, startAndFireAlarm())

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Which law is this?", shown.extras.getString(Notification.EXTRA_TITLE))
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(FallbackActionHandlerActivity::class.java.name, tap.component!!.className)
        assertEquals("ixtetro://quiz?quiz_id=77", (tap.getSerializableExtra("data") as Map<*, *>)["deeplink"])

        // The tap opens the quiz alert of the stored deeplink (answering it is QuizNotifyJobTest's path).
        val alert = Start.follow(tap) as QuizNotificationActivity
        alert.findViewById<TextView>(R.id.buttonStartQuiz).performClick()
        assertEquals(TestQuestionActivity::class.java.name, shadowOf(alert).nextStartedActivity.component!!.className)

        assertEquals(WorkInfo.State.SUCCEEDED, startAndFireAlarm())
        assertEquals("Balance the equation",
            shadowOf(manager).allNotifications.single().extras.getString(Notification.EXTRA_TITLE))
    }
}

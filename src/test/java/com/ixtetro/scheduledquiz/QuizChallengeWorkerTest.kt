package com.ixtetro.scheduledquiz

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.ixtetro.R
import com.ixtetro.base.DatabaseProvider
import com.ixtetro.scheduledquiz.di.model.ScheduledQuizNotificationModel
import com.ixtetro.scheduledquiz.ui.ScheduledQuizNotificationActivity
import com.ixtetro.start.Start
import com.ixtetro.ui.quiz.QuizNotificationActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The quiz challenge: the main screen schedules it; its worker fetches the quizzes scheduled for the student's class,
 * stores them and announces the next one that has not expired, whose screen opens its quiz.
 */
@RunWith(RobolectricTestRunner::class)
class QuizChallengeWorkerTest {

    @Test
    fun theNextScheduledQuizIsFetchedAnnouncedAndOpensItsQuiz() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
        val context: Context = Start.application()
        // A quiz an earlier run stored, which has expired since.
        runBlocking {
            DatabaseProvider.getDatabase(context)!!.getScheduledQuizEntityDao().saveNotifications(listOf(ScheduledQuizNotificationModel(
                1, "mcq", "Play", "Yesterday's challenge", null, "ixtetro://quiz?quiz_id=77", null, null, null, null, null,
                null, null, null, false, "Yesterday's quiz", null, null, null, null, System.currentTimeMillis() - 60_000)))
        }

        // The main screen schedules the challenge every few hours; its first run is taken here as the job scheduler would start it.
        Start.follow(Start.launchIntent(null))
        val scheduled = WorkManager.getInstance(context).getWorkInfosForUniqueWork(QuizChallengeWorker.NAME).get()
        assertEquals(listOf(WorkInfo.State.ENQUEUED), scheduled.map { it.state })
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.from(ScheduledQuizNotificationWorker::class.java))
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        for (round in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            if (shadowOf(manager).allNotifications.isNotEmpty()) break
            Thread.sleep(25)
        }

        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Today's challenge", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Daily quiz for class 10", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val screen = Start.follow(shadowOf(shown.contentIntent).savedIntent)
        assertEquals(ScheduledQuizNotificationActivity::class.java, screen.javaClass)
        assertEquals("Daily quiz for class 10", screen.findViewById<TextView>(R.id.tvQuizTitle).text.toString())
        screen.findViewById<Button>(R.id.btnQuizAction).performClick()
        assertEquals(QuizNotificationActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}

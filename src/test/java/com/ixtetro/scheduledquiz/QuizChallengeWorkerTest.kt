package com.ixtetro.scheduledquiz

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.ixtetro.R
import com.ixtetro.base.DatabaseProvider
import com.ixtetro.scheduledquiz.di.model.ScheduledQuizNotificationModel
import com.ixtetro.scheduledquiz.ui.ScheduledQuizNotificationActivity
import com.ixtetro.start.Start
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The quiz challenge: the main screen schedules it, its worker announces the next stored quiz that has not expired. */
@RunWith(RobolectricTestRunner::class)
class QuizChallengeWorkerTest {

    private fun quiz(id: Int, title: String, expiry: Long) = ScheduledQuizNotificationModel(
        id, "mcq", "Play", "Today's challenge", null, "ixtetro://quiz?id=$id", null, "Five questions", null, null,
        null, null, null, null, false, title, null, listOf("A", "B"), null, "2", expiry)

    @Test
    fun theNextQuizThatHasNotExpiredIsAnnouncedAndOpensItsScreen() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
        val context: Context = Start.application()
        runBlocking {
            DatabaseProvider.getDatabase(context)!!.getScheduledQuizEntityDao().saveNotifications(listOf(
                quiz(1, "Yesterday's quiz", System.currentTimeMillis() - 60_000),
                quiz(2, "Motion in a straight line", System.currentTimeMillis() + 3_600_000)))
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
        assertEquals("Motion in a straight line", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val screen = Start.follow(shadowOf(shown.contentIntent).savedIntent)
        assertEquals(ScheduledQuizNotificationActivity::class.java, screen.javaClass)
        assertEquals("Motion in a straight line", screen.findViewById<TextView>(R.id.tvQuizTitle).text.toString())
    }
}

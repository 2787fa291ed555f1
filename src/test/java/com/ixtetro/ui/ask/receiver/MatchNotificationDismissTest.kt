package com.ixtetro.ui.ask.receiver

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.ixtetro.IxteTro
import com.ixtetro.contextfactory.MatchNotificationHelper
import com.ixtetro.db.entity.LocalMatchQuestion
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The match-ready notification: swiping it away deletes the answer stored for its question. */
@RunWith(RobolectricTestRunner::class)
class MatchNotificationDismissTest {

    @Before
    fun signIn() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
    }

    @Test
    fun dismissingTheMatchNotificationDeletesTheStoredAnswer() {
        val context = Start.application()
        val dao = IxteTro.getInstance().getDatabase()!!.matchQuestionDao()
        dao.insertMatchQuestion(LocalMatchQuestion(
            "7001", 1, null, 0, 0, "x + 2 = 5", LocalMatchQuestion.LocalMatchFeedback("", 0, ""), 0L, 42,
            null, null, null, null, null, null, null, null, null, null, null
        ))
        assertEquals(1, dao.countMatchesByQuestionId("7001").blockingGet())

        MatchNotificationHelper.show(context, "7001", null, null, "", 42)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).getNotification(42)
        assertNotNull(notification)
        // No title given: the generic one.
        assertEquals("Your question has matches", shadowOf(notification).contentTitle.toString())

        notification.deleteIntent.send()
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (dao.countMatchesByQuestionId("7001").blockingGet() == 0) return
            Thread.sleep(50)
        }
        assertEquals(0, dao.countMatchesByQuestionId("7001").blockingGet())
    }
}

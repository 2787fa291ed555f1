/*
 * Asks a typed question from home, leaves the match page before its answer lands, and checks the
 * resulting match notification. Tapping it opens the stored answer, which is deleted once shown,
 * and dismissing it deletes the answer too. A third test does the same for the OCR notification
 * and its stored row. The companion's helpers are shared by the tests and read the notification
 * manager and database of the running application.
 */
package com.ixtetro.ui.ask.receiver

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.contextfactory.OcrNotificationHelper
import com.ixtetro.db.entity.LocalOfflineOcr
import com.ixtetro.login.UiSteps
import com.ixtetro.matchquestion.ui.MatchQuestionActivity
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The match-ready notification of an answer that arrives after the student has left the match page. */
@RunWith(RobolectricTestRunner::class)
class MatchNotificationDismissTest {

    companion object {
        /**
         * This is a getter, so each read fetches the manager of the current application.
         */
        val manager: NotificationManager
            get() = Start.application().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        /**
         * Only the match channel counts, so notifications on other channels are left out.
         */
        fun matchNotifications() = shadowOf(manager).allNotifications.filter { it.channelId == "match_notification" }

        /** From home a typed question is asked, and the student leaves the match page before its answer lands. */
        fun askAndLeave(): Notification {
            UiSteps.askTyped(Start.follow(Start.launchIntent(null)), "roots of a quadratic equation")
            // The page is driven through create, start and resume and then pause and stop, so the
            // answer arrives while the page is no longer shown.
            Robolectric.buildActivity(MatchQuestionActivity::class.java, shadowOf(Start.application()).nextStartedActivity)
                .create().start().resume().pause().stop()
            assertTrue(Start.waitFor { matchNotifications().isNotEmpty() })
            // single fails unless exactly one match notification was posted.
            return matchNotifications().single()
        }

        fun dao() = IxteTro.getInstance().getDatabase()!!.matchQuestionDao()
    }

    @Before
    fun signIn() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
    }

    @Test
    fun theNotificationOpensTheStoredAnswer() {
        val notification = askAndLeave()
        assertEquals("Your question has matches", shadowOf(notification).contentTitle.toString())
        // The question id is read from the stored match, since the test does not know the asked
        // question's id.
        val questionId = dao().getAllMatches().blockingGet().matchQuestion.questionId
        assertEquals(1, dao().countMatchesByQuestionId(questionId).blockingGet())

        // The notification's saved content intent is followed as a tap would follow it.
        val matchPage = Start.follow(shadowOf(notification.contentIntent).savedIntent)
        assertEquals(MatchQuestionActivity::class.java, matchPage.javaClass)
        val shown = Start.describe(matchPage).joinToString("\n")
        assertTrue(shown, shown.contains("\"9001\""))
        // Shown once, the stored answer is gone.
        assertTrue(Start.waitFor { dao().countMatchesByQuestionId(questionId).blockingGet() == 0 })
    }

    @Test
    fun dismissingTheNotificationDeletesTheStoredAnswer() {
        val notification = askAndLeave()
        val questionId = dao().getAllMatches().blockingGet().matchQuestion.questionId
        assertEquals(1, dao().countMatchesByQuestionId(questionId).blockingGet())

        // Sending the delete intent acts as the student dismissing the notification.
        notification.deleteIntent.send()
        assertTrue(Start.waitFor { dao().countMatchesByQuestionId(questionId).blockingGet() == 0 })
    }

    @Test
    fun dismissingTheOcrNotificationDeletesTheStoredOcr() {
        val ocrDao = IxteTro.getInstance().getDatabase()!!.offlineOcrDao()
        // The same number keys the stored OCR row and serves as the notification id, which ties
        // dismissal to that row.
        ocrDao.insertOfflineOcr(LocalOfflineOcr(1700000000000L, "roots of a quadratic equation", null))
        OcrNotificationHelper.show(Start.application(), "roots of a quadratic equation", notificationId = 1700000000000L)
        val notification = shadowOf(manager).allNotifications.single { it.channelId == "ocr_from_image_notification" }

        notification.deleteIntent.send()
        assertTrue(Start.waitFor { ocrDao.countOfflineOcrById(1700000000000L).blockingGet() == 0 })
    }
}

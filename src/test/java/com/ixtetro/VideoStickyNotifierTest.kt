/*
 * Each test first signs in; watchAndLeave opens a video deep link, leaves the page and waits for
 * notification id 4444. The test checks that the notification cannot be cleared, that its content
 * intent reopens the same question with the playback position in whole seconds, and that its
 * settings control turns it off so a second watch posts nothing. The order matters: the setting is
 * changed only after the reopen checks.
 */
package com.ixtetro

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.widget.FrameLayout
import com.ixtetro.start.Start
import com.ixtetro.video.VideoPlayerFragment
import com.ixtetro.videoPage.ui.VideoPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sticky continue-watching notification that the video page posts as the student leaves it. */
@RunWith(RobolectricTestRunner::class)
class VideoStickyNotifierTest {

    /**
     * shadowOf(manager) reports what has been posted under an id.
     */
    private val manager = Start.application().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Before
    fun signIn() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
    }

    /** Opens the video link, lets it play, leaves the page; the sticky, once its thumbnail has loaded. */
    private fun watchAndLeave(): Pair<VideoPageActivity, Notification?> {
        val page = Start.follow(Start.launchIntent("ixtetro://video?qid=9001&page=SRP")) as VideoPageActivity
        Start.leave(page)
        // When nothing is posted the wait must still end, so null comes back; the last assert
        // depends on it.
        Start.waitFor { shadowOf(manager).getNotification(4444) != null }
        return page to shadowOf(manager).getNotification(4444)
    }

    @Test
    fun leavingAVideoPostsTheStickyWhoseTapReopensTheVideoWhereItWasLeft() {
        val (page, sticky) = watchAndLeave()
        assertNotNull(sticky)
        // FLAG_NO_CLEAR means the notification is not removed by clearing all notifications.
        assertTrue(sticky!!.flags and Notification.FLAG_NO_CLEAR != 0)
        val player = page.supportFragmentManager.findFragmentById(R.id.video_player_container) as VideoPlayerFragment
        // The position is in milliseconds; integer division gives whole seconds, for example 12345
        // ms gives 12.
        val left = player.currentPosition / 1000

        val again = Start.follow(shadowOf(sticky.contentIntent).savedIntent) as VideoPageActivity
        assertEquals("9001", again.questionId)
        // The default -1 makes a missing extra fail.
        assertEquals(left, again.intent.getLongExtra(VideoPageActivity.EXTRA_PLAYBACK_POSITION, -1))
        val replayed = again.supportFragmentManager.findFragmentById(R.id.video_player_container) as VideoPlayerFragment
        // The replayed player must be at or past the second it was left at, e.g. 12 s means at
        // least 12000 ms.
        assertTrue(replayed.currentPosition >= left * 1000)

        // Its setting button turns the sticky off: leaving a video posts none.
        val controls = sticky.bigContentView.apply(Start.application(), FrameLayout(Start.application()))
        controls.findViewById<android.view.View>(R.id.videoStickyNotificationSetting).performClick()
        // The click starts an activity; following it lets it run before the notification is
        // checked.
        Start.follow(shadowOf(Start.application()).nextStartedActivity)
        assertEquals(null, shadowOf(manager).getNotification(4444))
        assertEquals(null, watchAndLeave().second)
    }
}

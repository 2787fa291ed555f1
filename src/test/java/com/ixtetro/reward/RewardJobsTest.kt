package com.ixtetro.reward

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.text.format.DateUtils
import android.widget.Button
import android.widget.TextView
import com.ixtetro.R
import com.ixtetro.reward.receiver.LoginRewardReceiver
import com.ixtetro.reward.receiver.RewardNotifier
import com.ixtetro.reward.receiver.RewardRepeatedNotificationReceiver
import com.ixtetro.reward.ui.RewardActivity
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Daily attendance on the rewards page, reached from the reward reminder's notification. */
@RunWith(RobolectricTestRunner::class)
class RewardJobsTest {

    private val notifications: NotificationManager
        get() = Start.application().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Before
    fun signIn() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
        // The device clock that the framework's DateUtils reads starts at Robolectric's epoch;
        // set it to the wall clock that the app and the stand-in stamp attendance with.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
    }

    @Test
    fun theReminderOpensTheRewardPageWhereTodayIsMarkedOnce() {
        LoginRewardReceiver().onReceive(Start.application(), Intent())
        val reminder = shadowOf(notifications).getNotification(RewardNotifier.LOGIN_REWARD_ID)
        val page = Start.follow(shadowOf(reminder.contentIntent).savedIntent)
        assertTrue(page is RewardActivity)

        val markButton = page.findViewById<Button>(R.id.buttonMarkAttendance)
        assertTrue(markButton.isEnabled)
        markButton.performClick()
        Start.settle()
        // Marked: the button stays off for the rest of the day, and the reminder is not repeated.
        assertFalse(markButton.isEnabled)
        assertEquals("Level 0", page.findViewById<TextView>(R.id.textViewRewardLevel).text.toString())
        assertTrue(DateUtils.isToday(Start.prefs().getLong("last_marked_attendance", 0)))
        notifications.cancelAll()
        RewardRepeatedNotificationReceiver().onReceive(Start.application(), Intent())
        assertEquals(0, shadowOf(notifications).allNotifications.size)
    }
}

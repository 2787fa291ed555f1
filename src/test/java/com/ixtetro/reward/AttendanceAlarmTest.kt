package com.ixtetro.reward

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.SystemClock
import com.ixtetro.reward.receiver.AttendanceMarkedReceiver
import com.ixtetro.reward.receiver.LoginRewardReceiver
import com.ixtetro.reward.receiver.RewardRepeatedNotificationReceiver
import com.ixtetro.reward.receiver.RewardNotifier
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.DataSet

/**
 * The main screen marks the day's attendance as it starts and sets the alarm that tells the student so; the
 * login reward reminder it sets shows, its repeat stays silent once the day is marked.
 */
@RunWith(RobolectricTestRunner::class)
class AttendanceAlarmTest {

    @Test
    fun theAttendanceAlarmShowsTheDayTheMainScreenMarkedAndOnlyTheFirstRewardReminderShows() {
        Start.server()
        // The framework's DateUtils reads the device clock, which starts at Robolectric's epoch: "today" is the wall clock's day.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        val student = DataSet.newStudent("Asha", "en")
        Start.signIn(student.id, student.token, "9", "en")
        val main = Start.follow(Start.launchIntent(null))
        Start.settle()

        val alarms = shadowOf(main.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        fun fire(receiver: Class<*>) {
            alarms.single { shadowOf(it.operation).savedIntent.component?.className == receiver.name }.operation!!.send()
            Start.settle()
        }
        fire(AttendanceMarkedReceiver::class.java)

        val manager = main.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).getNotification(RewardNotifier.ATTENDANCE_MARKED_ID)
        assertEquals("Day 1 marked", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Come back tomorrow to keep your streak", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        manager.cancelAll()
        fire(RewardRepeatedNotificationReceiver::class.java)
        assertNull(shadowOf(manager).getNotification(RewardNotifier.LOGIN_REWARD_ID))
        fire(LoginRewardReceiver::class.java)
        assertNotNull(shadowOf(manager).getNotification(RewardNotifier.LOGIN_REWARD_ID))
    }
}

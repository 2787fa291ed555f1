package com.ixtetro.reward

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.text.format.DateUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.reward.receiver.LoginRewardReceiver
import com.ixtetro.reward.receiver.RewardNotificationReceiver
import com.ixtetro.reward.receiver.RewardNotifier
import com.ixtetro.reward.receiver.RewardRepeatedNotificationReceiver
import com.ixtetro.reward.ui.RewardActivity
import com.ixtetro.reward.viewmodel.RewardViewModel
import com.ixtetro.social.MainDrawer
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import server.DataSet
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Daily attendance and scratch cards on the rewards page, opened from the reminder or the drawer. */
@RunWith(RobolectricTestRunner::class)
class RewardJobsTest {

    private val notifications: NotificationManager
        get() = Start.application().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Before
    fun startClock() {
        Start.server()
        // The device clock that the framework's DateUtils reads starts at Robolectric's epoch;
        // set it to the wall clock that the app and the stand-in stamp attendance with.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
    }

    @Test
    fun theReminderOpensTheRewardPageWhereTodayIsMarkedOnce() {
        // A student of its own, whose attendance no other test marks.
        val student = DataSet.newStudent("Meera", "en")
        Start.signIn(student.id, student.token, "9", "en")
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

    @Test
    fun theSecondDayUnlocksAScratchCardThatATapScratches() {
        // Ravi marked yesterday (the stand-in's data set); the main screen marks today as it
        // starts, and the second day unlocks level 1's card.
        Start.signIn("1002", "token-1002", "12", "hi")
        val page = MainDrawer.tap(R.id.rewardView)
        assertTrue(page is RewardActivity)
        val days = page.findViewById<RecyclerView>(R.id.recyclerViewAttendance)
        assertEquals(90, days.adapter!!.itemCount)
        assertEquals("Day 1", cell(days, 0))
        assertFalse(page.findViewById<Button>(R.id.buttonMarkAttendance).isEnabled)
        assertEquals("Level 1", page.findViewById<TextView>(R.id.textViewRewardLevel).text.toString())
        assertEquals("Day 2\nScratch", cell(days, 1))

        days.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Start.settle()
        assertEquals("Day 2\nWon", cell(days, 1))
        assertEquals(0, Start.prefs().getInt("unscratched_card_count", -1))
    }

    @Test
    fun theUnscratchedReminderCountsTheCardsAndIsNotRepeatedUntilTheNextAttendance() {
        Start.signIn("1001", "token-1001", "10", "en")
        Start.prefs().edit().putInt("unscratched_card_count", 0).commit()
        RewardNotificationReceiver().onReceive(Start.application(), Intent())
        assertEquals(0, shadowOf(notifications).allNotifications.size)

        Start.prefs().edit().putInt("unscratched_card_count", 2).putBoolean("is_first_unscratch_reward", false).commit()
        RewardNotificationReceiver().onReceive(Start.application(), Intent())
        val reminder = shadowOf(notifications).getNotification(RewardNotifier.UNSCRATCHED_REWARD_ID)
        assertEquals("You have 2 unscratched reward cards.", shadowOf(reminder).contentText)
        assertTrue(Start.prefs().getBoolean("is_first_unscratch_reward", false))
    }

    @Test
    fun theRewardPagesEventsCarryTheRewardDayAfterTheAppStartsAgain() {
        val student = DataSet.newStudent("Kiran", "en")
        Start.signIn(student.id, student.token, "9", "en")
        val page = MainDrawer.tap(R.id.rewardView) as FragmentActivity
        // The student opens the app again from the launcher; the rewards page stays in the back stack.
        Start.follow(Start.launchIntent(null))
        val fragment = page.supportFragmentManager.findFragmentById(R.id.rewardContainer)!!
        val params = hashMapOf<String, Any>()
        ViewModelProvider(fragment)[RewardViewModel::class.java].trackEvent("reward_page_shared", params)
        assertEquals(1, params["current_day"])
    }

    private fun cell(days: RecyclerView, position: Int): String {
        days.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        days.layout(0, 0, 1080, 1920)
        return (days.findViewHolderForAdapterPosition(position)!!.itemView as TextView).text.toString()
    }
}

package com.ixtetro.gamification.dailyattendance

import android.os.SystemClock
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.binding.CurrentStreakBinding
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.DataSet

/**
 * Daily attendance, opened by its deep link through the splash: the
 * signed-in student's streak from the API stand-in (the days the main screen marked), attended days and the
 * badge told apart, and a tap on a day fetches it again.
 */
@RunWith(RobolectricTestRunner::class)
class DailyAttendanceTest {

    @Test
    fun theStudentsStreakShowsTheAttendedDaysAndTheBadge() {
        val api = Start.server()
        // A new student: the main screen marks the first day as the app starts.
        val student = DataSet.newStudent("Nina", "en")
        Start.signIn(student.id, student.token, "10", "en")
        // The device clock that the main screen's "marked today" check reads starts at Robolectric's epoch.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        Start.follow(Start.launchIntent(null))
        val screen = Start.follow(Start.launchIntent("ixtetro://daily_attendance"))
        assertTrue(api.calls().toString(), api.calls().toString().contains("GET /v2/gamification/${student.id}/badge/dailystreak -> 200"))
        assertEquals("Daily attendance", screen.title.toString())
        assertEquals("You have come 1 day in a row", screen.findViewById<TextView>(R.id.textViewHeading).text.toString())
        assertEquals("Longest streak: 1 day", screen.findViewById<TextView>(R.id.textViewLongestStreak).text.toString())

        val days = screen.findViewById<RecyclerView>(R.id.recyclerViewStreak)
        @Suppress("UNCHECKED_CAST")
        val adapter = days.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        assertEquals(7, adapter.itemCount)
        val colours = listOf(0, 3, 6).map { position ->
            val holder = adapter.createViewHolder(days, 0)
            adapter.bindViewHolder(holder, position)
            DataBindingUtil.getBinding<CurrentStreakBinding>(holder.itemView)!!.streakLabelText.currentTextColor
        }
        // An attended day, a day still to come and the badge each have their own colour.
        assertEquals(3, colours.toSet().size)

        // Counted by the streak's own call: the main screen's calls may still be landing.
        val fetches = { api.calls().count { it.toString().contains("/badge/dailystreak ") } }
        val before = fetches()
        val day = adapter.createViewHolder(days, 0)
        adapter.bindViewHolder(day, 0)
        day.itemView.performClick()
        Start.settle()
        assertEquals(before + 1, fetches())
    }
}

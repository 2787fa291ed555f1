package com.ixtetro.gamification.dailyattendance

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

/**
 * Daily attendance, opened by its deep link through the splash: the
 * signed-in student's streak from the API stand-in, attended days and the badge told apart, and
 * a tap on a day fetches it again.
 */
@RunWith(RobolectricTestRunner::class)
class DailyAttendanceTest {

    @Test
    fun theStudentsStreakShowsTheAttendedDaysAndTheBadge() {
        val api = Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
        val screen = Start.follow(Start.launchIntent("ixtetro://daily_attendance"))
        assertTrue(api.calls().toString(), api.calls().toString().contains("GET /v2/gamification/1001/badge/dailystreak -> 200"))
        assertEquals("Daily attendance", screen.title.toString())
        assertEquals("You have come 3 days in a row", screen.findViewById<TextView>(R.id.textViewHeading).text.toString())
        assertEquals("Longest streak: 3 days", screen.findViewById<TextView>(R.id.textViewLongestStreak).text.toString())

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

        val calls = api.calls().size
        val day = adapter.createViewHolder(days, 0)
        adapter.bindViewHolder(day, 0)
        day.itemView.performClick()
        Start.settle()
        assertEquals(calls + 1, api.calls().size)
    }
}

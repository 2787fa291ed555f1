package com.ixtetro.gamification.earnedPointsHistory

import android.os.SystemClock
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.binding.EarnedPointsHeaderBinding
import com.ixtetro.binding.EarnedPointsItemBinding
import com.ixtetro.binding.GamePointsBinding
import com.ixtetro.gamification.earnedPointsHistory.ui.EarnedPointsHistoryActivity
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.DataSet
import androidx.databinding.DataBindingUtil

/**
 * The points history, opened from game points (its deep link through the splash) by the history text: the
 * points the student earned, from the API stand-in, under a header per day, newest day and newest points first.
 */
@RunWith(RobolectricTestRunner::class)
class PointsHistoryTest {

    @Test
    fun theHistoryListsThePointsTheStudentEarned() {
        Start.server()
        // A new student: the main screen marks the first day of the streak as the app starts.
        val student = DataSet.newStudent("Zoya", "en")
        Start.signIn(student.id, student.token, "10", "en")
        // The device clock that the main screen's "marked today" check reads starts at Robolectric's epoch.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        Start.follow(Start.launchIntent(null))
        val points = Start.follow(Start.launchIntent("ixtetro://game_points"))
        DataBindingUtil.findBinding<GamePointsBinding>(points.findViewById(R.id.rvTabData))!!.appBarContent.timeText.performClick()
        val screen = Start.follow(shadowOf(points).nextStartedActivity) as EarnedPointsHistoryActivity
        val list = screen.findViewById<RecyclerView>(R.id.id_7f0a03e6)
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val rows = (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            when (val binding = DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)) {
                is EarnedPointsHeaderBinding -> binding.titleText.text.toString()
                is EarnedPointsItemBinding -> "${binding.titleText.text} ${binding.subtitleText.text}"
                else -> "?"
            }
        }
        assertEquals(listOf("Today", "5 Marked day 1 of the streak"), rows)
    }
}

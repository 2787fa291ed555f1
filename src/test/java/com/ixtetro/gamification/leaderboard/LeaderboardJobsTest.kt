package com.ixtetro.gamification.leaderboard

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ixtetro.R
import com.ixtetro.binding.GameLeaderBinding
import com.ixtetro.binding.LeaderboardBinding
import com.ixtetro.gamification.leaderboard.model.LeaderboardData
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The leaderboard, opened by its deep link through the splash: today's
 * board and the all-days board from the API stand-in, the first three on the podium and every other
 * student listed below, each row with its rank, name and points.
 */
@RunWith(RobolectricTestRunner::class)
class LeaderboardJobsTest {

    @Test
    fun theTabsShowTodaysAndAllDaysBoards() {
        val api = Start.server()
        Start.signIn("1002", "token-1002", "12", "hi")
        val screen = Start.follow(Start.launchIntent("ixtetro://leaderboard"))
        assertTrue(api.calls().toString(), api.calls().toString().contains("GET /v2/gamification/leaderboard -> 200"))
        val pager = screen.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(2, pager.adapter!!.count)
        assertEquals("Today", pager.adapter!!.getPageTitle(0))

        // All days Meera leads; each student after the podium has a row of their own.
        pager.currentItem = 1
        Start.settle()
        assertEquals("Meera", binding(screen).firstScoreView.text.toString())
        val leaders = page(screen).requireArguments().getParcelable<LeaderboardData>("intent_leaderboard")!!.allLeaders
        assertTrue(leaders.size > 3)
        val list = binding(screen).recyclerView
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val rows = (0 until adapter.itemCount).map { position ->
            val row = DataBindingUtil.getBinding<GameLeaderBinding>(
                adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, position) }.itemView)!!
            listOf(row.rankText, row.nameText, row.scoreText).joinToString(" ") { it.text }
        }
        assertEquals(leaders.drop(3).map { "${it.rank} ${it.userName} ${it.points}" }, rows)
        // The card under the podium is Ravi's own row.
        val own = leaders.single { it.isOwn }
        assertEquals("Ravi", own.userName)
        assertEquals(listOf(own.rank.toString(), own.userName, own.points),
            binding(screen).run { listOf(footerView, timerView, noteView) }.map { it.text.toString() })
    }

    private fun page(screen: Activity) = screen.findViewById<ViewPager>(R.id.viewPager).let {
        (it.adapter as FragmentStatePagerAdapter).getItem(it.currentItem)
    }

    /** The binding of the tab on show. */
    private fun binding(screen: Activity): LeaderboardBinding = DataBindingUtil.getBinding(page(screen).requireView())!!
}

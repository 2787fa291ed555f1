package com.ixtetro.gamification.leaderboard

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ixtetro.R
import com.ixtetro.binding.LeaderboardBinding
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The leaderboard, opened by its deep link through the splash: today's
 * board and the all-days board from the API stand-in, the first three on the podium and the rest
 * listed below.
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

        // Today Ravi leads; all days Meera does, and Kabir, fourth, is the one row below the podium.
        assertEquals("Ravi", firstName(screen))
        pager.currentItem = 1
        Start.settle()
        assertEquals("Meera", firstName(screen))
        assertEquals(1, binding(screen).recyclerView.adapter!!.itemCount)
    }

    private fun firstName(screen: Activity) = binding(screen).firstScoreView.text.toString()

    /** The binding of the tab on show. */
    private fun binding(screen: Activity): LeaderboardBinding {
        val pager = screen.findViewById<ViewPager>(R.id.viewPager)
        val page = (pager.adapter as FragmentStatePagerAdapter).getItem(pager.currentItem)
        return DataBindingUtil.getBinding(page.requireView())!!
    }
}

package com.ixtetro.bounty

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ixtetro.R
import com.ixtetro.bounty.bountyfeed.ui.BountyFeedActivity
import com.ixtetro.bounty.bountyqna.ui.BountyQNAActivity
import com.ixtetro.start.Start
import com.ixtetro.ui.forum.comments.CommentsActivity
import com.ixtetro.widgetmanager.widgets.BountyQuestionWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Bounties, from the home feed's bounty question widget: its info area opens the bounty feed,
 * whose first tab lists the open questions of the student's class; its "view solutions" opens
 * the question with its solutions, and a solution's title its comments.
 */
@RunWith(RobolectricTestRunner::class)
class BountyJobsTest {

    private lateinit var main: Activity

    @Before
    fun startsOnTheHomeTab() {
        Start.server()
        Start.signIn("1002", "token-1002", "12", "hi")
        main = Start.follow(Start.launchIntent(null))
    }

    @Test
    fun theWidgetsInfoOpensTheFeedWithTheOpenQuestionsOfTheClass() {
        val widget = bountyWidget()
        assertEquals("Kabir", widget.findViewById<TextView>(R.id.textViewUserName).text.toString())
        widget.findViewById<View>(R.id.infoContainer).performClick()
        val feed = Start.follow(shadowOf(main).nextStartedActivity)
        assertTrue(feed is BountyFeedActivity)
        val pager = feed.findViewById<ViewPager>(R.id.viewPager)
        assertEquals("All", pager.adapter!!.getPageTitle(0))
        val list = feed.findViewById<RecyclerView>(R.id.recyclerViewListing)
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun theWidgetsViewSolutionsOpensTheQuestionWithItsSolutions() {
        val widget = bountyWidget()
        widget.findViewById<View>(R.id.textViewViewSolution).performClick()
        val question = Start.follow(shadowOf(main).nextStartedActivity)
        assertTrue(question is BountyQNAActivity)
        val list = question.findViewById<RecyclerView>(R.id.recyclerViewListing)
        // The question, then Ravi's video solution.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(listOf(5, 6), (0 until 2).map { list.adapter!!.getItemViewType(it) })
        // The solution row draws on its own binding, with the solution's votes.
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val solution = adapter.createViewHolder(list, 6)
        adapter.bindViewHolder(solution, 1)
        assertEquals(View.VISIBLE, solution.itemView.findViewById<View>(R.id.textViewUpVote).visibility)
    }

    @Test
    fun aSolutionsCommentsOpenWithWhatWasSaidOnIt() {
        bountyWidget().findViewById<View>(R.id.textViewViewSolution).performClick()
        val question = Start.follow(shadowOf(main).nextStartedActivity)
        val list = question.findViewById<RecyclerView>(R.id.recyclerViewListing)
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val solution = adapter.createViewHolder(list, 6)
        adapter.bindViewHolder(solution, 1)
        solution.itemView.findViewById<View>(R.id.titleText).performClick()
        val comments = Start.follow(shadowOf(question).nextStartedActivity)
        assertTrue(comments is CommentsActivity)
        val rows = comments.findViewById<RecyclerView>(R.id.recyclerViewComments)
        assertEquals(1, rows.adapter!!.itemCount)
        val row = rows.adapter!!.createViewHolder(rows, 0)
        @Suppress("UNCHECKED_CAST")
        (rows.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(row, 0)
        assertEquals("Kabir: Thanks, integrating by parts did it!", (row.itemView as TextView).text.toString())
    }

    /** The home feed's bounty question card. */
    private fun bountyWidget(): BountyQuestionWidget {
        val cards = main.findViewById<RecyclerView>(R.id.homepageCardsList)
        // Each card as the feed's adapter builds and binds it (a laid-out list would ask for the
        // next page, which HomeFragment.showFeedItems cannot take yet: it looks up the list on the
        // FeedFragment it adds instead of on itself).
        @Suppress("UNCHECKED_CAST")
        val adapter = cards.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val widget = (0 until adapter.itemCount).firstNotNullOfOrNull { position ->
            val holder = adapter.createViewHolder(cards, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            find(holder.itemView) { it is BountyQuestionWidget } as BountyQuestionWidget?
        }
        assertNotNull(widget)
        return widget!!
    }

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                find(view.getChildAt(i), test)?.let { return it }
            }
        }
        return null
    }
}

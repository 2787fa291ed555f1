package com.ixtetro.gamification.badgesscreen

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.binding.BadgeHeaderBinding
import com.ixtetro.binding.BadgeItemBinding
import com.ixtetro.gamification.badgesscreen.ui.detail.BadgeDetailScreen
import com.ixtetro.login.UiSteps.tapShown
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The badges, opened by their deep link through the splash: the student's badge
 * board from the API stand-in, a group's header above its badges; a badge's card opens its detail with the
 * progress towards it, and its share sends the badge's message with its link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class BadgesTest {

    @Test
    fun theBoardShowsTheBadgesAndABadgeOpensItsProgressAndShares() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
        val screen = Start.follow(Start.launchIntent("ixtetro://badges")) as FragmentActivity
        val list = screen.findViewById<RecyclerView>(R.id.badgesList)
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val rows = (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)!!
        }
        // 1240 points reach the 500 and 1000 marks, not 1500; three days do not make the week's streak.
        assertEquals(listOf("Points", "500 points", "1000 points", "1500 points", "Daily streak", "7 days in a row"),
            rows.map { (it as? BadgeHeaderBinding)?.titleText?.text ?: (it as BadgeItemBinding).titleText.text }.map { it.toString() })
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE),
            rows.subList(1, 4).map { (it as BadgeItemBinding).rightIcon.visibility })

        // The board as it shows: the 1000 points badge's Share, then its card's detail.
        val thousand = list.findViewHolderForAdapterPosition(2)!!.itemView
        tapShown(screen, "Share", thousand)
        assertTrue(Start.waitFor { shadowOf(screen).peekNextStartedActivity() != null })
        val chooser = shadowOf(screen).nextStartedActivity
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The badge's message, with the link that Branch's server made for it.
        val text = share.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("I earned the badge 1000 points " + Start.server().httpsUrl() + "branch?channel=gamification_share"))

        tapShown(screen, "1000 points", thousand)
        val fragment = screen.supportFragmentManager.fragments.first()
        val detail = fragment.childFragmentManager.findFragmentByTag(BadgeDetailScreen.TAG)!!.requireView()
        assertEquals("1000 of 1000", detail.findViewById<TextView>(R.id.badgeProgressText).text.toString())
    }
}

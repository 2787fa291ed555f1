package com.ixtetro.gamification.gamepoints

import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.binding.ActionConfigItemBinding
import com.ixtetro.binding.GamePointsBinding
import com.ixtetro.binding.ViewLevelInformationBinding
import com.ixtetro.gamification.gamepoints.ui.ViewLevelInformationFragment
import com.ixtetro.start.Start
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.DataSet

/**
 * Game points, opened by its deep link through the splash: the student's points and
 * levels from the API stand-in; an action's card opens its page, the level opens the levels sheet (the
 * history text opens the points history: PointsHistoryTest).
 */
@RunWith(RobolectricTestRunner::class)
class GamePointsTest {

    @Test
    fun showsThePointsAndLevelsAndOpensWhatTheyName() {
        Start.server()
        // A new student whose first day the main screen marks: 5 points, level 1 on the way to level 2 (from 500).
        val student = DataSet.newStudent("Ira", "en")
        Start.signIn(student.id, student.token, "10", "en")
        // The device clock that the main screen's "marked today" check reads starts at Robolectric's epoch.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        Start.follow(Start.launchIntent(null))
        val screen = Start.follow(Start.launchIntent("ixtetro://game_points")) as FragmentActivity
        val binding = DataBindingUtil.findBinding<GamePointsBinding>(screen.findViewById(R.id.rvTabData))!!
        val card = binding.appBarContent
        assertEquals(listOf("5", "5", "1", "2", "Points history"),
            listOf(card.rankText, card.pointsText, card.actionButton, card.closeButton, card.timeText).map { it.text.toString() })
        assertEquals(1, binding.progressBar.progress)

        val actions = screen.findViewById<RecyclerView>(R.id.rvTabData)
        @Suppress("UNCHECKED_CAST")
        val adapter = actions.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        assertEquals(3, adapter.itemCount)
        val quiz = adapter.createViewHolder(actions, 0).also { adapter.bindViewHolder(it, 0) }
        val quizCard = DataBindingUtil.getBinding<ActionConfigItemBinding>(quiz.itemView)!!
        assertEquals("Answer the daily quiz", quizCard.titleText.text.toString())
        quizCard.cardView.performClick()
        assertEquals("com.ixtetro.ui.quiz.QuizNotificationActivity", shadowOf(screen).nextStartedActivity.component!!.className)

        card.actionButton.performClick()
        Start.settle()
        val sheet = screen.supportFragmentManager.findFragmentByTag(ViewLevelInformationFragment.TAG)!!
        val levels = DataBindingUtil.getBinding<ViewLevelInformationBinding>(sheet.requireView())!!.levelRecycler
        assertEquals(5, levels.adapter!!.itemCount)
    }
}

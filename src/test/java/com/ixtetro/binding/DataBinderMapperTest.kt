/*
 * Config swaps in a plain Application, so the app's own startup does not run. Each test inflates a
 * data-bound layout with DataBindingUtil, binds a model through a view holder and records the
 * actions passed to an ActionHandler. The first also checks which binding class the mapper picks
 * for the badge layout and that the root view maps back to that same binding. The second checks
 * that an option shows its answer icon and that a tap on its card hands on an action carrying the
 * very item bound.
 */
package com.ixtetro.binding

import android.app.Application
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.HomeAction
import com.ixtetro.base.TopicBoosterOptionSelected
import com.ixtetro.gamification.popactivity.model.PopupBadge
import com.ixtetro.gamification.popactivity.ui.viewholder.PopupBadgeViewHolder
import com.ixtetro.similarVideo.model.SimilarTopicBoosterOptionViewItem
import com.ixtetro.similarvideo.viewholder.SimilarTopicBoosterOptionViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A data-bound layout inflates through DataBindingUtil, which finds its binding through the app's mapper (the
 * layout's root tag), and the popup's and a topic booster option's holders show what they bind and hand a tap on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBinderMapperTest {

    @Test
    fun theBadgePopupInflatesThroughTheAppMapperAndShowsItsBadge() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        // The mapper must return PopupBadgeItemBinding, a PopupBadgeBinding, for this layout.
        val binding: PopupBadgeBinding = DataBindingUtil.inflate(inflater, R.layout.popupview_badge, null, false)
        assertTrue(binding is PopupBadgeItemBinding)

        val actions = mutableListOf<BaseAction>()
        val holder = PopupBadgeViewHolder(binding)
        // The handler is attached before bind, so any click listener bind sets reports to it.
        holder.attachActionPerformer(object : ActionHandler<BaseAction> {
            override fun handle(action: BaseAction) {
                actions += action
            }
        })
        // Per the asserts below, "Asked 10 doubts" shows as the subtitle and "Curious mind" as the
        // title.
        holder.bind(PopupBadge(R.layout.popupview_badge, Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, 3000, "Asked 10 doubts", "Curious mind", ""))

        assertEquals("Curious mind", binding.titleText.text.toString())
        assertEquals("Asked 10 doubts", binding.subtitleText.text.toString())
        // A tap on the rank image must send exactly HomeAction and nothing else.
        binding.rankImage.performClick()
        assertEquals(listOf<BaseAction>(HomeAction), actions)
        // getBinding on the root must return the same instance that inflate made.
        assertSame(binding, DataBindingUtil.getBinding(binding.root))
    }

    @Test
    fun aTopicBoosterOptionShowsItsAnswerAndHandsItsTapOn() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding: SimilarTopicBoosterOptionBinding =
            DataBindingUtil.inflate(inflater, R.layout.item_similar_topic_booster_option, null, false)
        val actions = mutableListOf<BaseAction>()
        val option = SimilarTopicBoosterOptionViewItem(0, "A", "12", true, 1, R.layout.item_similar_topic_booster_option)
        SimilarTopicBoosterOptionViewHolder(binding, object : ActionHandler<BaseAction> {
            override fun handle(action: BaseAction) {
                actions += action
            }
        }).bind(option)

        assertEquals(android.view.View.VISIBLE, binding.answerIcon.visibility)
        binding.optionCard.performClick()
        // assertSame proves the action carries the bound item itself; single() fails on zero or
        // several actions.
        assertSame(option, (actions.single() as TopicBoosterOptionSelected).topicBoosterOptionViewItem)
    }
}

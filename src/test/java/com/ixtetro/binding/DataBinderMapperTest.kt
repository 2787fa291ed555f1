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
import com.ixtetro.gamification.popactivity.model.PopupBadge
import com.ixtetro.gamification.popactivity.ui.viewholder.PopupBadgeViewHolder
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
 * layout's root tag), and the popup's holder shows the bound popup and hands its tap on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBinderMapperTest {

    @Test
    fun theBadgePopupInflatesThroughTheAppMapperAndShowsItsBadge() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding: PopupBadgeBinding = DataBindingUtil.inflate(inflater, R.layout.popupview_badge, null, false)
        assertTrue(binding is PopupBadgeItemBinding)

        val actions = mutableListOf<BaseAction>()
        val holder = PopupBadgeViewHolder(binding)
        holder.attachActionPerformer(object : ActionHandler<BaseAction> {
            override fun handle(action: BaseAction) {
                actions += action
            }
        })
        holder.bind(PopupBadge(R.layout.popupview_badge, Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, 3000, "Asked 10 doubts", "Curious mind", ""))

        assertEquals("Curious mind", binding.titleText.text.toString())
        assertEquals("Asked 10 doubts", binding.subtitleText.text.toString())
        binding.rankImage.performClick()
        assertEquals(listOf<BaseAction>(HomeAction), actions)
        assertSame(binding, DataBindingUtil.getBinding(binding.root))
    }
}

package com.ixtetro.similarvideo

import android.app.Activity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.VideoOpened
import com.ixtetro.binding.SimilarVideoListBindingImpl
import com.ixtetro.common.contentlock.ContentLock
import com.ixtetro.similarVideo.model.SimilarVideoList
import com.ixtetro.similarvideo.viewholder.SimilarVideoViewHolder
import com.ixtetro.start.Start
import com.ixtetro.vipplan.ui.VipPlanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A paid (etoos) similar video opens only for a VIP student; anyone else is sent to its plan. */
@RunWith(RobolectricTestRunner::class)
class SimilarVideoRowTest {

    private val opened = mutableListOf<VideoOpened>()

    private fun tap(isVip: Boolean) {
        Start.server()
        val context = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(context)
        val view = LayoutInflater.from(context).inflate(R.layout.item_similar_result, parent, false)
        val holder = SimilarVideoViewHolder(SimilarVideoListBindingImpl(null, view))
        holder.actionListener = object : ActionHandler<BaseAction> {
            override fun handle(action: BaseAction) {
                opened.add(action as VideoOpened)
            }
        }
        holder.bind(SimilarVideoList("9003", null, "A body starts from rest", "", null, null, null, null, null,
            null, null, null, ContentLock("PHYSICS", false), "etoos_video", "0", null, null, emptyList(), null,
            null, isVip, "as-7", "var-2", null, false, null, R.layout.item_similar_result))
        view.findViewById<android.view.View>(R.id.separator).performClick()
    }

    @Test
    fun aPaidVideoSendsAStudentWithoutThePlanToThePlanPage() {
        tap(isVip = false)
        assertEquals(emptyList<VideoOpened>(), opened)
        val next = shadowOf(Start.application()).nextStartedActivity
        assertEquals(VipPlanActivity::class.java.name, next.component!!.className)
        assertEquals("as-7", next.getStringExtra(VipPlanActivity.ASSORTMENT_ID))
    }

    @Test
    fun aPaidVideoOpensForAVipStudent() {
        tap(isVip = true)
        assertEquals("9003", opened.single().videoId)
        assertEquals("video", opened.single().resourceType)
        assertNull(shadowOf(Start.application()).nextStartedActivity)
    }
}

package com.ixtetro.home

import android.os.Looper
import com.ixtetro.IxteTro
import com.ixtetro.base.ItemFlag
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The grid sheet of a feed widget, through HomeViewModel from the app's component: the items the
 * student flags (an unflagged one is dropped) go to the widget's endpoint; with none flagged
 * nothing is sent.
 */
@RunWith(RobolectricTestRunner::class)
class HomeSelectionTest {

    @Test
    fun theFlaggedItemsAreSubmittedToTheWidgetsEndpoint() {
        val api = Start.server()
        Start.signIn("1003", "token-1003", "9", "en")
        val app = RuntimeEnvironment.getApplication() as IxteTro
        val viewModel = app.appComponent.getViewModelFactory().create(HomeViewModel::class.java)

        // Nothing flagged: nothing is sent (calls of earlier tests' background work may still land).
        val before = api.calls().size
        val submits = { api.calls().drop(before).filter { it.path == "/v1/homepage/submit-options" } }
        viewModel.submitSelection("v1/homepage/submit-options", "EXAM_CHOICE")
        idle()
        assertEquals(emptyList<Any>(), submits())

        viewModel.onItemFlagged(ItemFlag("jee", true))
        viewModel.onItemFlagged(ItemFlag("neet", true))
        viewModel.onItemFlagged(ItemFlag("neet", false))
        assertEquals(setOf("jee"), viewModel.selectedIds())
        viewModel.submitSelection("v1/homepage/submit-options", "EXAM_CHOICE")
        Start.waitFor { submits().isNotEmpty() }
        assertEquals(listOf("/v1/homepage/submit-options 200"), submits().map { "${it.path} ${it.status}" })
    }

    private fun idle() = repeat(25) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

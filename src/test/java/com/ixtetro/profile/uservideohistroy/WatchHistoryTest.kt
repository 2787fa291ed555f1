package com.ixtetro.profile.uservideohistroy

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.login.UiSteps.byId
import com.ixtetro.login.UiSteps.shown
import com.ixtetro.login.UiSteps.tap
import com.ixtetro.social.MainDrawer
import com.ixtetro.widgets.mathview.ASCIIMathView
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.DataSet

/**
 * The drawer's history: empty for a student who watched nothing; after an answer's video was
 * opened it lists that video with its views, length, question's picture and text, and a tap opens its video
 * page again.
 */
@RunWith(RobolectricTestRunner::class)
class WatchHistoryTest {

    @Test
    fun aWatchedVideoIsListedAndOpensAgain() {
        Start.server()
        val student = DataSet.newStudent("Kavya", "en")
        Start.signIn(student.id, student.token, "10", "en")
        val empty = MainDrawer.tap(R.id.historyView)
        assertEquals(shown(empty), View.VISIBLE, byId<View>(empty, "textViewEmpty").visibility)

        Start.follow(Start.launchIntent("ixtetro://video?qid=9003&page=SRP"))
        val history = MainDrawer.tap(R.id.historyView)
        assertEquals(View.GONE, byId<View>(history, "textViewEmpty").visibility)
        assertEquals(1, byId<RecyclerView>(history, "recyclerView").adapter!!.itemCount)
        assertTrue(shown(history), shown(history).contains("\"1 view\""))
        // The row shows the video's length, its question's picture and text.
        assertTrue(shown(history), shown(history).contains("\"2:00\""))
        assertTrue(Start.waitFor { byId<ImageView>(history, "solution_view").drawable != null })
        assertEquals("A body starts from rest and moves with uniform acceleration; find the distance covered",
            byId<View>(history, "solution_background_view").findViewWithTag<ASCIIMathView>("ascii_math_view").text)
        tap(history, "9003")
        val page = shadowOf(history).nextStartedActivity
        assertEquals("com.ixtetro.videoPage.ui.VideoPageActivity", page.component!!.className)
        assertEquals("9003", page.getStringExtra("qid"))
    }
}

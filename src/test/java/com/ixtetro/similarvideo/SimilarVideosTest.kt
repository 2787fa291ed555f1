/*
 * Opens the video page for question 9001 by deep link as student 1001 and lays out its
 * similar-videos list so that the list binds its row. The test then checks that there is one row
 * and what question it shows. Tapping that row's separator starts another VideoPageActivity, which
 * the test follows and checks for question 9002 opened from the SIMILAR page.
 */
package com.ixtetro.similarvideo

import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.start.Start
import com.ixtetro.videoPage.ui.VideoPageActivity
import com.ixtetro.widgets.mathview.MathViewSimilar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The similar videos under the answer on the video page, from the API stand-in's answers. */
@RunWith(RobolectricTestRunner::class)
class SimilarVideosTest {

    @Before
    fun signIn() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
    }

    @Test
    fun theSimilarVideosListTheSameChapterAndATapOpensOne() {
        val page = Start.follow(Start.launchIntent("ixtetro://video?qid=9001")) as VideoPageActivity
        val list = page.findViewById<android.view.View>(R.id.similar_videos_container)
            .findViewById<RecyclerView>(R.id.recyclerView)
        // An exact measure and layout lets the RecyclerView bind its row, so that getChildAt(0)
        // has one.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.getChildAt(0)
        val question = row.findViewById<MathViewSimilar>(R.id.dmathView).text
        assertTrue(question, question.contains("quadratic equation 2x^2 + 3x - 2 = 0"))

        // The click on the separator starts the similar video's page, and settle lets that start
        // go through.
        row.findViewById<android.view.View>(R.id.separator).performClick()
        Start.settle()
        // nextStartedActivity is the intent that the click started, and follow launches it.
        val next = Start.follow(shadowOf(Start.application()).nextStartedActivity) as VideoPageActivity
        assertEquals("9002", next.questionId)
        assertEquals("SIMILAR", next.page)
    }
}

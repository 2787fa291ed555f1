/*
 * Checks the live-class strip on the video page under Robolectric, for a student on the VIP plan
 * who opens answers by deep link. open follows the link to the VideoPageActivity and lays its
 * window out, so that the strip's cards and chips are bound before a test looks them up. chips
 * reads the strip's status chips and marks the checked one with a star. The tests tap a chip and
 * then a card, attach a late observer to the strip's view model, or open an answer with no related
 * class.
 */
package com.ixtetro.similarliveclass

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.ixtetro.R
import com.ixtetro.data.Resource
import com.ixtetro.liveclass.ui.LiveClassActivity
import com.ixtetro.login.UiSteps
import com.ixtetro.start.Start
import com.ixtetro.videoPage.ui.VideoPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.GatewayPayments

/**
 * The live classes related to the answer's chapter, under the video page's answer; a card opens its
 * class. The student paid the VIP plan, which opens the paid course's video (9004) and its classes.
 */
@RunWith(RobolectricTestRunner::class)
class VideoPageLiveClassTest {

    @Before
    fun signIn() {
        Start.server()
        val student = GatewayPayments.vipStudent("Ravi", "12", "hi")
        Start.signIn(student.id, student.token, "12", "hi")
    }

    private fun open(questionId: String): VideoPageActivity {
        val page = Start.follow(Start.launchIntent("ixtetro://video?qid=$questionId")) as VideoPageActivity
        layOut(page)
        return page
    }

    private fun layOut(page: VideoPageActivity) {
        val root = page.window.decorView
        // An exact 1080 by 1920 measure and layout gives the views their sizes, so the lists bind
        // rows that the lookups and taps can find.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    private fun chips(page: VideoPageActivity): List<String> {
        val group = page.findViewById<View>(R.id.live_class_container).findViewById<ChipGroup>(R.id.statusChipGroup)
        // Each chip becomes its text, with "*" appended when it is checked. For example, All
        // checked and Live unchecked gives ["All*", "Live"]. The cast assumes every child of the
        // group is a Chip.
        return (0 until group.childCount).map { (group.getChildAt(it) as Chip).let { chip -> chip.text.toString() + if (chip.isChecked) "*" else "" } }
    }

    @Test
    fun theLiveClassOfTheChapterShowsByStatusAndItsCardOpensTheClass() {
        val page = open("9004")
        val strip = page.findViewById<View>(R.id.live_class_container)
        assertNotNull(UiSteps.shown(page), UiSteps.withText(strip, "Laws of Motion - Class is live"))
        // Before any tap, All is the checked status.
        assertEquals(listOf("All*", "Live"), chips(page))

        // A status chip asks for the classes of that status, which the server marks as the selected one.
        UiSteps.tap(page, "Live")
        assertEquals(listOf("All", "Live*"), chips(page))
        // The page is laid out again so that the cards of the reloaded list are there to tap.
        layOut(page)

        UiSteps.tapShown(page, "Laws of Motion - Class is live")
        val liveClass = UiSteps.followStarted() as LiveClassActivity
        // The player state shows LIVE and the stream path of class 9001.
        assertEquals(UiSteps.shown(liveClass), "LIVE live/9001/index.m3u8",
            liveClass.findViewById<android.widget.TextView>(R.id.tvPlayerState).text.toString())
    }

    @Test
    fun theLiveClassesAreHandedToAnObserverAttachedAfterTheyLoaded() {
        val page = open("9004")
        // Lets the load finish before the new observer attaches.
        Start.settle()
        // A fresh observer, as the strip's view made again attaches, receives the classes.
        val strip = page.supportFragmentManager.findFragmentById(R.id.live_class_container)!!
        val seen = mutableListOf<Resource<*>>()
        // The observer attaches after the data has arrived, and seen collects each value the
        // LiveData hands it.
        ViewModelProvider(strip)[SimilarLiveClassViewModel::class.java].getSimilarLiveClassData().observeForever { seen.add(it) }
        // single() fails on an empty list or on more than one value, so exactly one replayed
        // Success must arrive.
        assertTrue(seen.toString(), seen.single() is Resource.Success)
    }

    @Test
    fun anAnswerWithNoRelatedClassShowsNoCardAndNoStatus() {
        val page = open("9001")
        val strip = page.findViewById<View>(R.id.live_class_container)
        // The chapter of answer 9001 has no related class, so the adapter holds zero items and the
        // strip adds no chip.
        assertEquals(0, strip.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvWidgets).adapter!!.itemCount)
        assertEquals(emptyList<String>(), chips(page))
    }
}

package com.ixtetro.liveclass

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ixtetro.R
import com.ixtetro.liveclass.ui.LiveClassActivity
import com.ixtetro.liveclass.ui.LiveClassChatActivity
import com.ixtetro.liveclass.ui.ResourceListActivity
import com.ixtetro.liveclass.ui.StoryDetailActivity
import com.ixtetro.bounty.bountyvideo.VideoFragmentDialog
import com.ixtetro.login.UiSteps
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import server.GatewayPayments

/**
 * A course student (their VIP plan paid) opens a live class from their timetable and sees it live with its details,
 * notes, chat and poll; a class that is over asks for a rating and offers its replay and its own chat; a class of a
 * course the student did not buy sends them to the course; a class that has not started is asked
 * for again until it starts.
 */
@RunWith(RobolectricTestRunner::class)
class LiveClassPageTest {

    @Test
    fun liveClassFromTheTimetable() {
        Start.server()
        courseStudent()
        val main = Start.follow(Start.launchIntent(null))
        UiSteps.tap(main, "Timetable")
        val timetable = UiSteps.followStarted()!!
        UiSteps.tapShown(timetable, "Mon 5:00 PM - PHYSICS: Laws of Motion (class 12)")
        val page = UiSteps.followStarted() as LiveClassActivity
        val shown = UiSteps.shown(page)
        assertEquals(shown, "LIVE live/9001/index.m3u8", page.findViewById<TextView>(R.id.tvPlayerState).text.toString())
        assertNotNull(shown, UiSteps.withText(page.window.decorView, "Laws of Motion"))
        assertNotNull(shown, UiSteps.withText(page.window.decorView, "PHYSICS"))

        tab(page, 1)
        assertNotNull(UiSteps.shown(page), UiSteps.withText(page.window.decorView, "Newton's laws - formula sheet"))
        UiSteps.tapShown(page, "Laws of Motion - class notes")
        assertEquals("com.ixtetro.ui.pdfviewer.PdfViewerActivity", shadowOf(page).nextStartedActivity.component!!.className)
        tab(page, 2)
        // The room's three messages, newest first, each another student's: received rows.
        assertNotNull(UiSteps.shown(page), UiSteps.withText(page.window.decorView, "Yes, chapter 5"))
        val rows = UiSteps.byId<RecyclerView>(page, "rvItems").adapter!!
        assertEquals(listOf(0, 0, 0), (0 until rows.itemCount).map { rows.getItemViewType(it) })
        UiSteps.tap(page, "Open chat")
        val chat = Start.follow(shadowOf(page).nextStartedActivity)
        assertNotNull(UiSteps.shown(chat), UiSteps.withText(chat.window.decorView, "Is this on the syllabus?"))
        assertTrue(chat is LiveClassChatActivity)
        // The class's poll reaches its room over the chat socket (the chat stand-in); an answer brings its results.
        tab(page, 3)
        assertTrue(Start.waitFor { UiSteps.withText(page.window.decorView, "Which law explains the recoil of a gun?") != null })
        UiSteps.tapShown(page, "Third law")
        assertTrue(UiSteps.shown(page), Start.waitFor { UiSteps.withText(page.window.decorView, "67%") != null })

        // Leaving a live class asks first; staying pauses the player.
        page.onBackPressed()
        Start.settle()
        val dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
        dialog.getButton(android.app.Dialog.BUTTON_NEGATIVE).performClick()
        assertTrue(page.isPaused)
        assertEquals("Live class", page.findViewById<TextView>(R.id.tvPlayerState).text.toString())
    }

    /** Signs in a new class 12 student who paid the VIP plan, whose course (5521) holds the classes. */
    private fun courseStudent() {
        val student = GatewayPayments.vipStudent("Ravi", "12", "hi")
        Start.signIn(student.id, student.token, "12", "hi")
    }

    /** Taps the home feed's card showing the text, as the feed's adapter builds and binds it (see BountyJobsTest). */
    private fun tapCard(main: android.app.Activity, text: String) {
        val cards = main.findViewById<RecyclerView>(R.id.homepageCardsList)
        @Suppress("UNCHECKED_CAST")
        val adapter = cards.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        var view: View = (0 until adapter.itemCount).firstNotNullOf { position ->
            val holder = adapter.createViewHolder(cards, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            UiSteps.withText(holder.itemView, text)
        }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    @Test
    fun storiesFromTheHomeFeed() {
        Start.server()
        courseStudent()
        tapCard(Start.follow(Start.launchIntent(null)), "Stories of your classes")
        val stories = UiSteps.followStarted() as StoryDetailActivity
        val shown = UiSteps.shown(stories)
        assertEquals(shown, "Join Laws of Motion", UiSteps.byId<TextView>(stories, "button").text.toString())
        // One progress bar a story; the first is a video, which plays in the video dialog.
        assertEquals(2, UiSteps.byId<android.view.ViewGroup>(stories, "ll_progress_bar").childCount)
        UiSteps.tapShown(stories, "Play")
        val dialog = stories.supportFragmentManager.findFragmentByTag("VideoDialog") as VideoFragmentDialog
        assertNotNull(dialog.dialog)
        stories.finish()
    }

    /** Picks a tab of the page as a tap on it does (a tab takes taps on itself, not its label). */
    private fun tab(page: LiveClassActivity, position: Int) {
        UiSteps.byId<TabLayout>(page, "tabLayout").getTabAt(position)!!.select()
        Start.settle()
    }

    @Test
    fun classThatIsOverAsksForARatingThroughTheSplash() {
        val api = Start.server()
        courseStudent()
        val page = Start.follow(Start.launchIntent("ixtetro://live_class?id=9003&title=Limits")) as LiveClassActivity
        assertNotNull(UiSteps.shown(page), UiSteps.withText(page.window.decorView, "This class is over"))
        // No star picked: the server refuses the rating and the prompt stays.
        UiSteps.tap(page, "Submit feedback")
        assertTrue(api.calls().any { it.path == "/api/liveclass/feedback/submit" && it.status == 400 })
        assertNotNull(page.supportFragmentManager.findFragmentById(R.id.feedbackContainer))
        UiSteps.byId<android.widget.RatingBar>(page, "ratingBar").rating = 4f
        UiSteps.tap(page, "Submit feedback")
        assertEquals("Thanks for rating Limits and Derivatives 4 of 5", ShadowToast.getTextOfLatestToast())
        assertNull(page.supportFragmentManager.findFragmentById(R.id.feedbackContainer))
        // Its chat is its own.
        tab(page, 2)
        assertNotNull(UiSteps.shown(page), UiSteps.withText(page.window.decorView, "Please share the notes of limits"))
        assertNull(UiSteps.withText(page.window.decorView, "Good evening sir"))
        // Its replay, a video of its own, opens on the video page.
        UiSteps.tap(page, "Watch")
        val replay = Start.follow(shadowOf(Start.application()).nextStartedActivity)
        assertEquals("com.ixtetro.videoPage.ui.VideoPageActivity", replay.javaClass.name)
        assertEquals("Limits and Derivatives: Replay of the class of Fri 6:00 PM",
            replay.findViewById<TextView>(R.id.videoPageTitle).text.toString())
        assertNotNull(UiSteps.shown(replay), UiSteps.withText(replay.window.decorView, "Playing"))
    }

    @Test
    fun liveClassFromTheHomeFeed() {
        Start.server()
        courseStudent()
        val main = Start.follow(Start.launchIntent(null))
        tapCard(main, "Live now: Laws of Motion")
        val page = UiSteps.followStarted() as LiveClassActivity
        assertEquals(UiSteps.shown(page), "LIVE live/9001/index.m3u8", page.findViewById<TextView>(R.id.tvPlayerState).text.toString())
    }

    @Test
    fun allNotesOfAClass() {
        val api = Start.server()
        courseStudent()
        val page = Start.follow(Start.launchIntent("ixtetro://live_class?id=9001")) as LiveClassActivity
        tab(page, 1)
        UiSteps.tap(page, "View all")
        val list = Start.follow(shadowOf(page).nextStartedActivity) as ResourceListActivity
        val shown = UiSteps.shown(list)
        assertEquals(shown, "Laws of Motion - notes", list.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        assertNotNull(shown, UiSteps.withText(list.window.decorView, "Laws of Motion - class notes"))
        // The list's end asks for the next page (the notes tab asked for the first): it comes back empty and ends the list.
        Start.settle()
        assertEquals(3, api.calls().count { it.path == "/v6/course/get-list" })
    }

    @Test
    fun studentWithoutTheCourseIsSentToIt() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
        val page = Start.follow(Start.launchIntent("ixtetro://live_class?id=9001")) as LiveClassActivity
        assertNotNull(UiSteps.shown(page), UiSteps.withText(page.window.decorView, "Buy the course to join this class"))
        assertEquals("Live class", page.findViewById<TextView>(R.id.tvPlayerState).text.toString())
        UiSteps.tap(page, "Watch")
        val next = shadowOf(Start.application()).nextStartedActivity
        assertEquals("com.ixtetro.libraryhome.course.ui.VipDetailActivity", next.component!!.className)
    }

    @Test
    fun classNotStartedIsAskedForAgain() {
        val api = Start.server()
        courseStudent()
        val page = Start.follow(Start.launchIntent("ixtetro://live_class?id=9002")) as LiveClassActivity
        assertNotNull(UiSteps.shown(page), UiSteps.withText(page.window.decorView, "Starts at 5:00 PM"))
        val asked = api.calls().count { it.path == "/v2/liveclass/status" }
        for (i in 0 until 30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(200)
        }
        assertTrue(api.calls().count { it.path == "/v2/liveclass/status" } > asked)
        page.finish()
    }
}

/*
 * Drives the answer video page and the full-screen player. Each test signs in, then opens a page
 * either by a video link followed through the splash or by an intent built directly. It checks
 * what the page shows, the player fragment in its container and the player's state. The tests also
 * cover the start position, the position event posted on the app bus, the redirect to the plans
 * and an answer that cannot be played.
 */
package com.ixtetro.videoPage.ui

import android.widget.Button
import android.widget.TextView
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.model.Video
import com.ixtetro.start.Start
import com.ixtetro.video.VideoPlayerFragment
import com.ixtetro.videoPage.model.VideoResource
import com.ixtetro.vipplan.ui.VipPlanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.ConvivaEndpoints

/** The answer video page, opened from a video link through the splash, with its answer from the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class VideoPageActivityTest {

    /**
     * Each test gets a new server and the same signed-in student 1001 of class 10, which the
     * class-gated redirect below depends on.
     */
    @Before
    fun signIn() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
    }

    /** A video link, tapped outside the app, goes through the splash to the video page. */
    private fun openVideoLink(link: String): VideoPageActivity {
        // Start.follow runs the splash and returns whatever screen it hands on to. The class check
        // fails fast when the link lands somewhere else.
        val page = Start.follow(Start.launchIntent(link))
        assertEquals(VideoPageActivity::class.java.name, page.javaClass.name)
        return page as VideoPageActivity
    }

    @Test
    fun theAnswerPlaysAndPauses() {
        val page = openVideoLink("ixtetro://video?qid=9001&page=SRP")
        assertEquals("Quadratic Equations: Find the roots of the quadratic equation x^2 - 5x + 6 = 0",
            page.findViewById<TextView>(R.id.videoPageTitle).text.toString())

        // The player exists only as a fragment in R.id.video_player_container, so the checks reach
        // it through the fragment manager.
        val player = page.supportFragmentManager.findFragmentById(R.id.video_player_container) as VideoPlayerFragment
        val view = player.requireView()
        assertEquals(page.video!!.title, view.findViewById<TextView>(R.id.videoTitle).text.toString())
        // The video starts playing on its own once the page has loaded its answer.
        assertEquals("Playing", player.stateText)
        // Its Conviva session reaches the gateway (the stand-in) under the video's title.
        assertTrue(Start.waitFor { ConvivaEndpoints.sessions()[player.convivaAnalytics!!.sessionId] == page.video!!.title })

        // One tap toggles to paused, and the button's label then offers Play.
        view.findViewById<Button>(R.id.buttonPlayPause).performClick()
        assertEquals("Paused", player.stateText)
        assertEquals("Play", view.findViewById<Button>(R.id.buttonPlayPause).text.toString())
        // The page's data comes from the video-details call, which the server logged with status
        // 200.
        assertTrue(Start.server().calls().any { it.path == "/v1/answers/video-details" && it.status == 200 })
    }

    @Test
    fun aVideoOpenedAtItsLastTimeContinuesFromThere() {
        // lastVideoTimeSeconds is in seconds while the player reports milliseconds, so 60 s means
        // a position of at least 60_000.
        val intent = VideoPageActivity.createIntentWithDefaults(Start.application(), "9001", screen = "SRP", lastVideoTimeSeconds = 60)
        val page = Start.follow(intent) as VideoPageActivity
        val player = page.supportFragmentManager.findFragmentById(R.id.video_player_container) as VideoPlayerFragment
        assertTrue("${player.currentPosition}", player.currentPosition >= 60_000)
    }

    @Test
    fun aListItemsVideoPlaysFullScreenAndHandsBackItsPositionAfterATurn() {
        // As a list item hands it over: at 5 s, its resource marked played by the item's own player.
        val resource = VideoResource("${Start.server().baseUrl()}videos/9001.mp4", null, null, "BLOB", true, null, null, null)
        // The 5_000 is the hand-over position in milliseconds (5 s), and showFullScreen opens the
        // full-screen page.
        val video = Video("9001", true, "", listOf(resource), 5_000, showFullScreen = true)
        val sent = mutableListOf<FullScreenVideoPageActivity.VideoPositionEvent>()
        // Position events come back over the app-wide bus rather than as an activity result, so
        // the test listens there before the screen starts.
        IxteTro.INSTANCE.bus().observe().subscribe { if (it is FullScreenVideoPageActivity.VideoPositionEvent) sent.add(it) }
        val screen = Robolectric.buildActivity(FullScreenVideoPageActivity::class.java,
            FullScreenVideoPageActivity.createIntent(Start.application(), video)).setup()
        assertTrue(screen.get().supportFragmentManager.findFragmentById(R.id.fragmentContainerView) is VideoPlayerFragment)
        // Across the recreation and the finish exactly one event arrives, for question 9001.
        screen.recreate().get().finish()
        assertEquals(listOf("9001"), sent.map { it.questionId })
        // The position is at least 5_000 because playback resumed from the handed-over point and
        // can only have moved forward.
        assertTrue("${sent[0].videoPosition}", sent[0].videoPosition >= 5_000)
    }

    @Test
    fun aLiveClassReplaySendsAStudentOfAnotherCourseToThePlans() {
        // Question 8003 is a live class replay outside the signed-in student's course, so the
        // splash leads to the plans instead of the video page.
        assertTrue(Start.follow(Start.launchIntent("ixtetro://video?qid=8003")) is VipPlanActivity)
    }

    @Test
    fun anUnknownAnswerShowsThatItCannotPlay() {
        // For question 123456 the page shows a cannot-play title and adds no player fragment.
        val page = openVideoLink("ixtetro://video?qid=123456")
        assertEquals("Cannot play this video", page.findViewById<TextView>(R.id.videoPageTitle).text.toString())
        assertNull(page.supportFragmentManager.findFragmentById(R.id.video_player_container))
    }
}

/*
 * Robolectric tests of the downloaded-videos screen, reached through the home's "My downloads" top
 * option, and of downloading a class video from the home feed. Each test starts the API server and
 * empties the downloaded-video table, which persists through a run. Rows are either seeded
 * straight into the DAO by download or created by tapping a class card's Download button, which
 * classCard finds by scrolling the feed. The app's download service is started by hand with the
 * intent the app sent, and the tests follow each row's status from DOWNLOADING to DOWNLOADED. They
 * then check that playback makes no new request for the video file.
 */
package com.ixtetro.downloadedVideos

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.di.module.DatabaseProvider
import com.ixtetro.home.scrolledTo
import com.ixtetro.home.signedInHome
import com.ixtetro.login.UiSteps
import com.ixtetro.start.Start
import com.ixtetro.ui.mediahelper.ExoDownloadService
import com.ixtetro.video.VideoPlayerFragment
import com.ixtetro.videoPage.model.VideoResource
import com.ixtetro.videoPage.ui.VideoPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.GatewayPayments

/** The downloaded-videos list, from the home's "My downloads" option, and a class's video taken offline from the home feed. */
@RunWith(RobolectricTestRunner::class)
class DownloadedVideosActivityTest {

    @Before
    fun noDownloadsYet() {
        // The server is started before the table is cleared and before any screen opens.
        Start.server()
        // The app's database stays open across the tests of a run.
        DatabaseProvider.getDatabase(Start.application()).getDownloadedVideoDao().deleteAll()
    }

    /**
     * By default signs in student 1001 and opens a home; a test can pass the home it already
     * holds. The feed is scrolled to its top and the top-options list to its last item before "My
     * downloads" is tapped by its text.
     */
    private fun open(home: android.app.Activity = signedInHome("1001")): DownloadedVideosActivity {
        home.findViewById<RecyclerView>(R.id.homepageCardsList).scrollToPosition(0)
        Start.settle()
        val options = home.findViewById<RecyclerView>(R.id.topOptionsList)
        options.scrollToPosition(options.adapter!!.itemCount - 1)
        Start.settle()
        UiSteps.tap(home, "My downloads")
        return UiSteps.followStarted() as DownloadedVideosActivity
    }

    private fun download(questionId: Int, title: String, status: DownloadStatus) {
        DatabaseProvider.getDatabase(Start.application()).getDownloadedVideoDao().insert(
            OfflineMediaItem(
                videoUrl = "http://localhost/videos/$questionId.mp4", questionId = questionId, title = title,
                drmLicenseUrl = null, thumbUrl = null, licenceExpireDate = 0, mediaType = "BLOB",
                aspectRatio = "16:9", subscriptionExpireDate = 0, status = status
            )
        )
    }

    @Test
    fun aDownloadedVideoOpensOnTheVideoPageWithItsOfflineCopy() {
        download(9001, "Roots of a quadratic", DownloadStatus.DOWNLOADED)
        download(9003, "Uniform acceleration", DownloadStatus.DOWNLOADING)
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.downloadedVideosList)
        // A RecyclerView creates no child views until it is measured and laid out; without this
        // step childCount is 0 and the rows below cannot be read.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertEquals(2, list.adapter!!.itemCount)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // Maps each row's title (text1) to its status text (text2).
        val states = rows.associate {
            it.findViewById<TextView>(android.R.id.text1).text.toString() to
                it.findViewById<TextView>(android.R.id.text2).text.toString()
        }
        assertEquals(mapOf("Roots of a quadratic" to "Downloaded", "Uniform acceleration" to "Downloading"), states)

        // A video still downloading does not open; the downloaded one plays its offline copy.
        rows.first { it.findViewById<TextView>(android.R.id.text1).text == "Uniform acceleration" }.performClick()
        // Tapping a row still downloading starts no activity.
        assertNull(shadowOf(activity).nextStartedActivity)
        rows.first { it.findViewById<TextView>(android.R.id.text1).text == "Roots of a quadratic" }.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(VideoPageActivity::class.java.name, opened.component!!.className)
        // The question id reaches the video page as a String extra.
        assertEquals("9001", opened.getStringExtra("qid"))
        assertEquals("http://localhost/videos/9001.mp4",
            opened.getParcelableExtra<VideoResource>("video_resource")!!.resource)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aClassVideoTakenOfflineIsListedAndDownloads() {
        val home = signedInHome("1001")
        // Tapping Download stores exactly one row for 9001 in DOWNLOADING state.
        UiSteps.tapShown(home, "Download", classCard(home))
        val videos = DatabaseProvider.getDatabase(Start.application()).getDownloadedVideoDao()
        val listed = videos.getAll().single()
        assertEquals(listOf(9001, DownloadStatus.DOWNLOADING), listOf(listed.questionId, listed.status))
        assertTrue(listed.videoUrl, listed.videoUrl.endsWith("/videos/9001.mp4"))
        // A download that failed is taken again when the student asks once more.
        videos.updateStatus(listed.videoUrl, DownloadStatus.FAILURE)
        UiSteps.tapShown(home, "Download", classCard(home))
        assertTrue(Start.waitFor { videos.getAll().singleOrNull()?.status == DownloadStatus.DOWNLOADING })

        // The download service takes the request and fetches the video; the list follows it.
        val request = generateSequence { shadowOf(Start.application()).nextStartedService }
            .first { it.component!!.className == ExoDownloadService::class.java.name }
        // The service is created and given its start command by hand, with the intent the app
        // sent.
        Robolectric.buildService(ExoDownloadService::class.java, request).create().startCommand(0, 1)
        assertTrue(Start.waitFor { videos.getAll().single().status == DownloadStatus.DOWNLOADED })
        val list = open(home).findViewById<RecyclerView>(R.id.downloadedVideosList)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertEquals(listOf(listed.title, "Downloaded"), listOf(android.R.id.text1, android.R.id.text2).map {
            list.getChildAt(0).findViewById<TextView>(it).text.toString()
        })

        // Opened, it plays from the download: the stand-in is not asked for the video again.
        val fetches = { Start.server().calls().count { it.toString().startsWith("GET /videos/9001.mp4") } }
        val fetched = fetches()
        list.getChildAt(0).performClick()
        val page = UiSteps.followStarted() as FragmentActivity
        val player = page.supportFragmentManager.findFragmentById(R.id.video_player_container) as VideoPlayerFragment
        // stateText is also the failure message, so a wrong state shows in the report.
        assertTrue(player.stateText, Start.waitFor { player.stateText == "Playing" })
        assertEquals(fetched, fetches())
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aPaidClassVideoIsOfferedOfflineOnlyOnceItsPlanIsPaid() {
        // Class 12's class card is the VIP plan's paid video (9004): 1004 has not paid, the new student has.
        assertNull(UiSteps.withText(classCard(signedInHome("1004")), "Download"))
        // vipStudent gives a student who has paid the plan, whose card offers the 9004 download.
        val home = signedInHome(GatewayPayments.vipStudent("Kabir", "12", "en").id)
        UiSteps.tapShown(home, "Download", classCard(home))
        assertEquals(9004, DatabaseProvider.getDatabase(Start.application()).getDownloadedVideoDao().getAll().single().questionId)
    }

    /** The home feed's class card: a widget of the feed's second page, loaded as the student scrolls. */
    private fun classCard(home: android.app.Activity): View {
        // A card is recognised by its adapter view type, which equals the hash code of
        // "widget_course_classes".
        val feed = home.findViewById<RecyclerView>(R.id.homepageCardsList)
        return scrolledTo(feed) {
            (0 until feed.childCount).map { feed.getChildAt(it) }
                .firstOrNull { feed.getChildViewHolder(it).itemViewType == "widget_course_classes".hashCode() }
        }!!
    }

    @Test
    fun noDownloadsShowsTheEmptyList() {
        // With the table emptied in the setup, the screen shows its empty view.
        val activity = open()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.downloadedVideosEmpty).visibility)
    }
}

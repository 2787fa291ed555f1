package com.ixtetro.libraryhome.coursev3

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ixtetro.R
import com.ixtetro.libraryhome.coursev3.ui.CourseVideoDialog
import com.ixtetro.model.Video
import com.ixtetro.start.Start
import com.ixtetro.videoPage.model.VideoResource
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A course video in its dialog host: the dialog plays the video, and closing it ends the host. */
@RunWith(RobolectricTestRunner::class)
class CourseVideoTest {

    @Test
    fun theCourseVideoPlaysInItsDialogAndClosingItEndsTheHost() {
        Start.server()
        Start.signIn("17", "token-17", "11", "en")
        val video = Video("5521", false, "view-1",
            listOf(VideoResource("https://videos.example/laws-of-motion.mp4", null, null, "BLOB", false, null, null, null,
                "Laws of Motion")), 0)
        val host = Start.follow(Intent().setClassName(Start.application(), "com.ixtetro.libraryhome.coursev3.ui.VideoDialogActivity")
            .putExtra("video_data", video))
        val dialog = (host as FragmentActivity).supportFragmentManager.findFragmentByTag("CourseVideoDialog") as CourseVideoDialog
        assertNotNull(dialog.requireView().findViewById(R.id.video_container))
        dialog.requireView().findViewById<View>(R.id.imageViewClose).performClick()
        Start.settle()
        assertTrue(host.isFinishing)
    }
}

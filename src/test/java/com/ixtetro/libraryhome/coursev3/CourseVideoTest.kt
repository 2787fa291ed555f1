package com.ixtetro.libraryhome.coursev3

import androidx.fragment.app.FragmentActivity
import com.ixtetro.R
import com.ixtetro.login.UiSteps
import com.ixtetro.libraryhome.coursev3.ui.CourseVideoDialog
import com.ixtetro.start.Start
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A course video in its dialog host, opened by its deep link through the splash: the dialog plays the video, and closing it ends the host. */
@RunWith(RobolectricTestRunner::class)
class CourseVideoTest {

    @Test
    fun theCourseVideoPlaysInItsDialogAndClosingItEndsTheHost() {
        Start.server()
        Start.signIn("17", "token-17", "11", "en")
        val host = Start.follow(Start.launchIntent(
            "ixtetro://course_video_dialog?qid=5521&video_url=https://videos.example/laws-of-motion.mp4"))
        val dialog = (host as FragmentActivity).supportFragmentManager.findFragmentByTag("CourseVideoDialog") as CourseVideoDialog
        assertNotNull(dialog.requireView().findViewById(R.id.video_container))
        UiSteps.tapShown(host, "Close", dialog.requireView())
        assertTrue(host.isFinishing)
    }
}

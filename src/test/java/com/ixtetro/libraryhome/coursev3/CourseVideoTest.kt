package com.ixtetro.libraryhome.coursev3

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.ixtetro.R
import com.ixtetro.login.UiSteps
import com.ixtetro.libraryhome.coursev3.ui.CourseVideoDialog
import com.ixtetro.start.Start
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A course video in its dialog host, opened by its deep link through the splash: the dialog plays the video, and
 * closing it ends the host; the stream of a paid video is refused to a student who has not paid its plan.
 */
@RunWith(RobolectricTestRunner::class)
class CourseVideoTest {

    @Before
    fun signIn() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
    }

    /** The dialog of the stand-in's video of this question, opened by its link. */
    private fun dialog(questionId: String): Pair<Activity, CourseVideoDialog> {
        val host = Start.follow(Start.launchIntent(
            "ixtetro://course_video_dialog?qid=$questionId&video_url=${Start.server().baseUrl()}videos/$questionId.mp4"))
        return host to (host as FragmentActivity).supportFragmentManager.findFragmentByTag("CourseVideoDialog") as CourseVideoDialog
    }

    @Test
    fun theCourseVideoPlaysInItsDialogAndClosingItEndsTheHost() {
        val (host, dialog) = dialog("9001")
        assertNotNull(dialog.requireView().findViewById(R.id.video_container))
        assertNotNull(UiSteps.withText(dialog.requireView(), "Playing"))
        UiSteps.tapShown(host, "Close", dialog.requireView())
        assertTrue(host.isFinishing)
    }

    @Test
    fun aPaidVideosStreamIsRefusedToAStudentWhoHasNotPaidItsPlan() {
        val (_, dialog) = dialog("9004")
        assertNotNull(UiSteps.withText(dialog.requireView(), "Cannot play this video"))
        assertTrue(Start.server().calls().any { it.path == "/videos/9004.mp4" && it.status == 403 })
    }
}

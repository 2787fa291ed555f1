package com.ixtetro.doubtfeed

import android.view.View
import com.ixtetro.login.UiSteps.byId
import com.ixtetro.login.UiSteps.shown
import com.ixtetro.login.UiSteps.tap
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.DataSet

/** The bottom bar's Doubts tab draws the doubt feed's widgets; the practice widget opens its quiz. */
@RunWith(RobolectricTestRunner::class)
class DoubtFeedTabTest {

    @Test
    fun theDoubtsTabShowsTheDailyGoalAndStartsPractice() {
        val api = Start.server()
        val student = DataSet.studentById("1001")
        Start.signIn(student.id, student.token, student.studentClass, student.languageCode)
        val home = Start.follow(Start.launchIntent(null))
        byId<View>(home, "doubtFeedFragment").performClick()
        Start.settle()

        val shown = shown(home)
        assertTrue(api.calls().toString(), api.calls().toString().contains("POST /v1/student/get-doubt-feed-details -> 200"))
        assertTrue(shown, shown.contains("\"Daily goal for class ${student.studentClass}: solve 3 doubts\""))
        tap(home, "Start practice: class ${student.studentClass}")
        val started = shadowOf(Start.application()).nextStartedActivity
        assertEquals("com.ixtetro.ui.quiz.QuizNotificationActivity", started.component?.className)
    }
}

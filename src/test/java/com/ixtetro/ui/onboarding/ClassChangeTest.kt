package com.ixtetro.ui.onboarding

import com.ixtetro.home.send
import com.ixtetro.home.signedInHome
import com.ixtetro.login.UiSteps.shown
import com.ixtetro.login.UiSteps.tapShown
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.DataSet

/**
 * The home tab's class button opens the class page (ClassSelectionScreen, OnboardingActivity with
 * SelectClassFragment); the class picked there is sent as onboarding's class answer and kept, and
 * the home shows the new class's feed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class ClassChangeTest {

    @Test
    fun theClassButtonChangesTheClassAndTheFeedFollows() {
        val api = Start.server()
        val student = DataSet.newStudent("Dev", "en")
        send(api, student, "POST", "v4/student/onboarding", "{\"type\":\"class\",\"code\":[\"10\"]}")
        send(api, student, "POST", "v4/student/onboarding", "{\"type\":\"language\",\"code\":[\"en\"]}")
        // The button shows the class the first start learned from the server.
        val home = signedInHome(student.id)
        // Back on the class page leaves it, with the class as it was.
        tapShown(home, "Class 10")
        val left = Start.follow(shadowOf(Start.application()).nextStartedActivity)
        left.onBackPressed()
        assertTrue(left.isFinishing)
        tapShown(home, "Class 10")
        val started = shadowOf(Start.application()).nextStartedActivity
        val classes = Start.follow(started)
        assertEquals("OnboardingActivity", classes.javaClass.simpleName)
        tapShown(classes, "Class 12")
        assertTrue(classes.isFinishing)
        shadowOf(home).receiveResult(started, shadowOf(classes).resultCode, null)
        assertEquals("12", Start.prefs().getString("student_class", null))
        assertTrue(shown(home), Start.waitFor { shown(home).contains("\"Hello Dev, class 12\"") })
    }
}

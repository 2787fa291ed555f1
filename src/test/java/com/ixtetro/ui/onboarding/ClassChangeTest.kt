package com.ixtetro.ui.onboarding

import com.ixtetro.login.UiSteps.byId
import com.ixtetro.login.UiSteps.followStarted
import com.ixtetro.login.UiSteps.tap
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.DataSet

/**
 * The home tab's class button opens onboarding (ClassSelectionScreen), which starts with the
 * language step; a choice is stored and onboarding ends on the main screen with the camera first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class ClassChangeTest {

    @Test
    fun theClassButtonOpensOnboardingWhoseLanguageChoiceEndsOnTheMainScreen() {
        Start.server()
        val student = DataSet.newStudent("Meera", "en")
        Start.signIn(student.id, student.token, student.studentClass, student.languageCode)
        val home = Start.follow(Start.launchIntent(null))
        byId<android.view.View>(home, "userSelectedClass").performClick()
        Start.settle()
        val onboarding = followStarted()!!
        assertEquals("OnboardingActivity", onboarding.javaClass.simpleName)

        tap(onboarding, "Hindi")
        assertTrue(onboarding.isFinishing)
        assertEquals("hi", Start.prefs().getString("student_language_code", ""))
        val main = followStarted()!!
        assertEquals("MainActivity", main.javaClass.simpleName)
        assertTrue(main.intent.getBooleanExtra("hasToShowCamera", false))
    }
}

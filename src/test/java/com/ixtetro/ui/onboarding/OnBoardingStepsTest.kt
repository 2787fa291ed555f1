package com.ixtetro.ui.onboarding

import com.ixtetro.login.UiSteps.followStarted
import com.ixtetro.login.UiSteps.shown
import com.ixtetro.login.UiSteps.tapShown
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.DataSet

/**
 * A student who signed in but left before finishing onboarding opens the app again: the splash
 * opens the onboarding steps (the default variant), one step open at a time; class, board and
 * language in turn complete onboarding, which ends on the home screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class OnBoardingStepsTest {

    @Test
    fun classBoardAndLanguageCompleteOnboardingOnTheHomeScreen() {
        Start.server()
        val student = DataSet.newStudent("Kiran", "en")
        Start.signIn(student.id, student.token, "", "en")
        Start.prefs().edit().putBoolean("onboarding_completed", false).commit()
        val steps = Start.follow(Start.launchIntent(null))
        assertEquals(shown(steps), "OnBoardingStepsActivity", steps.javaClass.simpleName)
        assertTrue(shown(steps), !shown(steps).contains("\"CBSE\""))

        tapShown(steps, "Class 10")
        tapShown(steps, "CBSE")
        tapShown(steps, "Hindi")
        assertEquals("MainActivity", followStarted()!!.javaClass.simpleName)
        assertTrue(Start.prefs().getBoolean("onboarding_completed", false))
        val saved = DataSet.studentById(student.id)
        assertEquals(listOf("10", "hi", true), listOf(saved.studentClass, saved.languageCode, saved.onboardingCompleted))
    }
}

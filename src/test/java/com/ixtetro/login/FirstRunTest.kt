package com.ixtetro.login

import android.widget.EditText
import com.chaos.view.PinView
import com.ixtetro.login.UiSteps.byId
import com.ixtetro.login.UiSteps.followStarted
import com.ixtetro.login.UiSteps.shown
import com.ixtetro.login.UiSteps.tap
import com.ixtetro.login.UiSteps.tapShown
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.LoginEndpoints

/**
 * A new user's first run from the launcher: the language choice, login with the phone number and
 * the OTP sent to it (a wrong code first), then onboarding (class, back to it, board, the ask before the last pick,
 * language), ending on the home screen with the camera open for the first question.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class FirstRunTest {

    @Test
    fun languageOtpLoginAndOnboardingEndOnHome() {
        val api = Start.server()
        val languages = Start.follow(Start.launchIntent(null))
        assertEquals("LanguageActivity", languages.javaClass.simpleName)
        tap(languages, "English")
        val login = followStarted()!!
        assertEquals("StudentLoginActivity", login.javaClass.simpleName)

        val phone = "97" + (10000000 + System.nanoTime() % 89999999)
        // The phone field is found by its hint.
        (UiSteps.withText(login.window.decorView, "Phone number") as EditText).setText(phone)
        byId<android.view.View>(login, "buttonSendOtp").performClick()
        Start.settle()
        val otp = LoginEndpoints.sentOtp(phone)
        val pinView = byId<PinView>(login, "otpView")

        pinView.setText(if (otp == "0000") "1111" else "0000")
        tap(login, "Submit")
        assertTrue(api.calls().toString(), Start.waitFor { api.calls().toString().contains("POST /v4/student/verify -> 400") })
        assertEquals("false", Start.prefs().getString("student_login", "false"))

        pinView.setText(otp)
        tap(login, "Submit")
        // The verify call answers on the network's thread.
        assertTrue(Start.waitFor { org.robolectric.Shadows.shadowOf(Start.application()).peekNextStartedActivity() != null })
        val onboarding = followStarted()!!
        // The login config puts this student in the chips variant of onboarding: one question a page.
        assertEquals(shown(onboarding), "OnBoardingActivityV2", onboarding.javaClass.simpleName)
        assertEquals("true", Start.prefs().getString("student_login", "false"))

        val options = byId<android.view.View>(onboarding, "onBoardingItems")
        // The question's page lies below the steps and their back arrow, not over them.
        val back = byId<android.view.View>(onboarding, "backImage")
        val top = { view: android.view.View -> IntArray(2).also { view.getLocationInWindow(it) }[1] }
        assertTrue(top(byId(onboarding, "fragmentTitle")) >= top(back) + back.height)
        tapShown(onboarding, "Class 10", options)
        // Back (over the steps, above the page) returns to the class question, which is answered again.
        tapShown(onboarding, "Back")
        assertEquals("Your class", byId<android.widget.TextView>(onboarding, "fragmentTitle").text.toString())
        tapShown(onboarding, "Class 10", options)
        tapShown(onboarding, "CBSE")
        // The last question's page offers the ask, which asks for its pick first; the pick ends onboarding.
        tapShown(onboarding, "Ask your first question")
        assertEquals("Please select an option to proceed..", ShadowToast.getTextOfLatestToast())
        tapShown(onboarding, "Hindi")
        // The home screen opens with the camera on top, for the first question.
        val home = org.robolectric.Shadows.shadowOf(Start.application()).nextStartedActivity
        assertEquals("com.ixtetro.MainActivity", home.component!!.className)
        val camera = Start.follow(home)
        assertEquals(shown(camera), "CameraActivity", camera.javaClass.simpleName)
        assertTrue(Start.prefs().getBoolean("onboarding_completed", false))
        val student = server.DataSet.studentByToken(Start.prefs().getString("x-auth-token", null))!!
        assertEquals(listOf("10", "hi", true), listOf(student.studentClass, student.languageCode, student.onboardingCompleted))
    }
}

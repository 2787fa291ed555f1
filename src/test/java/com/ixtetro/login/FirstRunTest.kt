package com.ixtetro.login

import android.widget.EditText
import com.chaos.view.PinView
import com.ixtetro.login.UiSteps.byId
import com.ixtetro.login.UiSteps.followStarted
import com.ixtetro.login.UiSteps.shown
import com.ixtetro.login.UiSteps.tap
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LoginEndpoints

/**
 * A new user's first run from the launcher: the language choice, login with the phone number and
 * the OTP sent to it (a wrong code first), then onboarding (class, board, language), ending on the
 * home screen with the camera open for the first question.
 */
@RunWith(RobolectricTestRunner::class)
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
        byId<EditText>(login, "editTextPhoneNumber").setText(phone)
        byId<android.view.View>(login, "buttonSendOtp").performClick()
        Start.settle()
        val otp = LoginEndpoints.sentOtp(phone)
        val pinView = byId<PinView>(login, "otpView")

        pinView.setText(if (otp == "0000") "1111" else "0000")
        tap(login, "Submit")
        assertTrue(api.calls().toString(), api.calls().toString().contains("POST /v4/student/verify -> 400"))
        assertEquals("false", Start.prefs().getString("student_login", "false"))

        pinView.setText(otp)
        tap(login, "Submit")
        val onboarding = followStarted()!!
        // The login config puts this student in the chips variant of onboarding: one question a page.
        assertEquals(shown(onboarding), "OnBoardingActivityV2", onboarding.javaClass.simpleName)
        assertEquals("true", Start.prefs().getString("student_login", "false"))

        tap(onboarding, "Class 10")
        tap(onboarding, "CBSE")
        tap(onboarding, "Hindi")
        tap(onboarding, "Ask your first question")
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

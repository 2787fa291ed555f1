package com.ixtetro.login.loginv3

import android.widget.EditText
import com.ixtetro.login.UiSteps.byId
import com.ixtetro.login.UiSteps.followStarted
import com.ixtetro.login.UiSteps.shown
import com.ixtetro.login.UiSteps.tap
import com.ixtetro.start.Start
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LoginEndpoints

/** A fresh install's login screen names its send button and the default country code before any answer. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {

    @Test
    fun theLoginScreenShowsTheDefaultCodeAndSendsTheOtpFromItsButton() {
        Start.server()
        val languages = Start.follow(Start.launchIntent(null))
        tap(languages, "English")
        val login = followStarted()!!
        assertTrue(shown(login), shown(login).contains("\"+91\""))

        val phone = "98" + (10000000 + System.nanoTime() % 89999999)
        byId<EditText>(login, "editTextPhoneNumber").setText(phone)
        tap(login, "Send OTP")
        assertNotNull(LoginEndpoints.sentOtp(phone))
    }
}

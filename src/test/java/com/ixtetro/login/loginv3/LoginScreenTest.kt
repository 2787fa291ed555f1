package com.ixtetro.login.loginv3

import android.widget.EditText
import com.ixtetro.R
import com.ixtetro.login.UiSteps.byId
import com.ixtetro.login.UiSteps.followStarted
import com.ixtetro.login.UiSteps.shown
import com.ixtetro.login.UiSteps.tap
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.LoginEndpoints

/**
 * A fresh install's login screen names its send button and the default country code before any
 * answer; a short number is refused, a full one gets its OTP.
 */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {

    @Test
    fun theLoginScreenShowsTheDefaultCodeAndSendsTheOtpFromItsButton() {
        Start.server()
        val languages = Start.follow(Start.launchIntent(null))
        tap(languages, "English")
        val login = followStarted()!!
        assertTrue(shown(login), shown(login).contains("\"+91\""))

        // A number short of 10 digits is refused on the screen, before any request.
        byId<EditText>(login, "editTextPhoneNumber").setText("98765")
        tap(login, "Send OTP")
        assertEquals(login.getString(R.string.enter_valid_10_digit_number), ShadowToast.getTextOfLatestToast())
        assertNull(LoginEndpoints.sentOtp("98765"))

        val phone = "98" + (10000000 + System.nanoTime() % 89999999)
        byId<EditText>(login, "editTextPhoneNumber").setText(phone)
        tap(login, "Send OTP")
        Start.waitFor { LoginEndpoints.sentOtp(phone) != null }
        assertNotNull(LoginEndpoints.sentOtp(phone))
    }
}

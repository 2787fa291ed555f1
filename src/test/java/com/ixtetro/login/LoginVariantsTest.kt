package com.ixtetro.login

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.chaos.view.PinView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.login.UiSteps.byId
import com.ixtetro.login.UiSteps.followStarted
import com.ixtetro.login.UiSteps.inDialog
import com.ixtetro.login.UiSteps.shown
import com.ixtetro.login.UiSteps.tap
import com.ixtetro.login.UiSteps.tapShown
import com.ixtetro.login.UiSteps.withText
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.DataSet
import server.LoginEndpoints
import java.time.Duration

/**
 * The login's variants on a fresh install, after the language and the number: the code read from
 * the SMS signs in by itself; a code typed after the resend timer still signs in; the code comes by
 * call when asked for; a number with a login PIN signs in with the PIN (a wrong one is refused); a
 * number of another country goes to Firebase phone auth, whose stand-in signs no one in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSmsRetriever::class], instrumentedPackages = ["com.google.android.gms.auth.api.phone"], qualifiers = "w360dp-h640dp")
class LoginVariantsTest {

    private val phone = "96" + (10000000 + System.nanoTime() % 89999999)

    private fun codeEntry(): Activity {
        Start.server()
        tap(Start.follow(Start.launchIntent(null)), "English")
        val login = followStarted()!!
        byId<EditText>(login, "editTextPhoneNumber").setText(phone)
        tap(login, "Send OTP")
        // Under a full run the server's answer may come after the tap's settle: the code entry shows once it is in.
        Start.waitFor { (login as FragmentActivity).supportFragmentManager.findFragmentByTag("OtpFragment")?.isResumed == true }
        Start.settle()
        return login
    }

    @Test
    fun theCodeInTheSmsSignsIn() {
        codeEntry()
        Start.application().sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your login code is ${LoginEndpoints.sentOtp(phone)}"),
            SmsRetriever.SEND_PERMISSION)
        Start.settle()
        assertEquals("true", Start.prefs().getString("student_login", "false"))
    }

    @Test
    fun aCodeTypedAfterTheTimerSignsIn() {
        val login = codeEntry()
        // The SMS is slow: after the 45 s timer a code comes again, and the student types it.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(46))
        Start.settle()
        byId<PinView>(login, "otpView").setText(LoginEndpoints.sentOtp(phone))
        tapShown(login, "Submit")
        assertEquals("true", Start.prefs().getString("student_login", "false"))
    }

    @Test
    fun theCodeComesByCall() {
        val api = Start.server()
        val login = codeEntry()
        tapShown(login, "Get the code by call")
        assertTrue(api.calls().toString(), api.calls().toString().contains("PUT /otp/send-call -> 200"))
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains(phone))
    }

    @Test
    fun aNumberWithAPinSignsInWithIt() {
        LoginEndpoints.registerPin(phone, "1001", "2468")
        val login = codeEntry()
        inDialog<PinView>(login, "loginPinView").setText("1357")
        inDialog<View>(login, "btVerifyPin").performClick()
        Start.settle()
        assertEquals("wrong PIN", ShadowToast.getTextOfLatestToast())
        assertEquals("false", Start.prefs().getString("student_login", "false"))

        // The code entry stays; asking for a code again offers the PIN again.
        tapShown(login, "Resend code")
        inDialog<PinView>(login, "loginPinView").setText("2468")
        inDialog<View>(login, "btVerifyPin").performClick()
        Start.settle()
        assertEquals("1001", Start.prefs().getString("student_id", null))
        // The main screen opens once the profile and onboarding answers are in.
        Start.waitFor { shadowOf(Start.application()).peekNextStartedActivity() != null }
        assertEquals("MainActivity", followStarted()!!.javaClass.simpleName)
    }

    @Test
    fun firebasePhoneAuthSignsNoOneIn() {
        val login = codeEntry()
        // After 45 seconds without a code the student may try another number, on the login screen
        // that also signs in through Firebase and Truecaller.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(46))
        tapShown(login, "Try with another number")
        val other = followStarted() as FragmentActivity
        assertEquals("LoginActivity", other.javaClass.simpleName)
        byId<View>(other, "countryCodePicker").performClick()
        Start.settle()
        val picker = other.supportFragmentManager.fragments.single().childFragmentManager.fragments
            .filterIsInstance<DialogFragment>().single().requireView()
        picker.findViewById<RecyclerView>(R.id.recyclerView).apply { measure(0, 0); layout(0, 0, 1000, 20000) }
        generateSequence(withText(picker, "Nepal")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        Start.settle()
        assertEquals("+977", byId<android.widget.TextView>(other, "countryCodePicker").text.toString())
        byId<EditText>(other, "editTextPhoneNumber").setText("9812345678")
        tap(other, "Send OTP")
        // The stand-in's failure reached the screen: no code screen, the progress gone.
        assertNull(other.supportFragmentManager.findFragmentByTag("OtpFragment"))
        assertEquals(View.GONE, byId<View>(other, "progressBar").visibility)
        assertNull(LoginEndpoints.sentOtp("9812345678"))
        assertEquals("false", Start.prefs().getString("student_login", "false"))
        assertNull(shown(other), shadowOf(Start.application()).peekNextStartedActivity())
    }
}

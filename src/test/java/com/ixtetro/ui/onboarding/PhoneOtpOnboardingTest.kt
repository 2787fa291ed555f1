/*
 * Drives onboarding through its real views: the test adds the phone step, types a number and taps
 * send, then reads the code step that the send click put up and types codes into its OtpView.
 * LoginEndpoints gives back the code sent to that number, so the test can type both a wrong code
 * and the right one. The SharedPreferences keys student_login, x-auth-token and student_id show
 * whether sign-in happened. Each click is followed by Start.settle(), so the next lookup sees the
 * click's result.
 */
package com.ixtetro.ui.onboarding

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.login.UiSteps
import com.ixtetro.start.Start
import com.ixtetro.widgets.OtpView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.DataSet
import server.LoginEndpoints

/**
 * The first onboarding's phone and code steps in OnboardingActivity (nothing in the tree adds the
 * phone step, so the test adds it): the code sent to the number signs the student in, a wrong one
 * does not, and onboarding then ends on the home screen.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneOtpOnboardingTest {

    @Test
    fun theSentCodeSignsInAndAWrongOneDoesNot() {
        Start.server()
        val onboarding = Start.follow(Intent(Start.application(), OnboardingActivity::class.java)) as FragmentActivity
        AppUtils.addFragment(onboarding, MobileVerifyFragment(), "mobile_verify_fragment")
        // requireView throws while the fragment has no view, so the added fragment is settled
        // before the lookup below.
        Start.settle()
        val phoneStep = onboarding.supportFragmentManager.findFragmentByTag("mobile_verify_fragment")!!.requireView()
        // For a non-negative remainder the sum runs from 10000000 to 99999998, giving ten digits
        // with the leading 98. A remainder of 12345678, for example, gives 9822345678. The number
        // changes from run to run.
        val phone = "98" + (10000000 + System.nanoTime() % 89999999)
        phoneStep.findViewById<EditText>(R.id.phone_number).setText(phone)
        phoneStep.findViewById<View>(R.id.btnSendOtp).performClick()
        Start.settle()

        val codeStep = onboarding.supportFragmentManager.findFragmentByTag("verify_otp_fragment")!!.requireView()
        val otp = LoginEndpoints.sentOtp(phone)
        val otpView = codeStep.findViewById<OtpView>(R.id.otpview)
        // Any code other than the sent one is wrong: the test types 0000, or 1111 when 0000 is the
        // sent code.
        otpView.setText(if (otp == "0000") "1111" else "0000")
        codeStep.findViewById<View>(R.id.btnVerifyOtp).performClick()
        Start.settle()
        assertEquals(onboarding.getString(R.string.invalidate_otp), ShadowToast.getTextOfLatestToast())
        // The default makes an unset key read "false" as well, so a refused code passes whether
        // the key was never written or was written as "false".
        assertEquals("false", Start.prefs().getString("student_login", "false"))

        otpView.setText(otp)
        codeStep.findViewById<View>(R.id.btnVerifyOtp).performClick()
        Start.settle()
        assertEquals("true", Start.prefs().getString("student_login", "false"))
        // The token saved at sign-in must belong to a student known to DataSet, and that student's
        // id must be the saved student_id.
        val student = DataSet.studentByToken(Start.prefs().getString("x-auth-token", null))!!
        assertEquals(student.id, Start.prefs().getString("student_id", null))
        assertEquals("com.ixtetro.MainActivity", shadowOf(onboarding).nextStartedActivity.component!!.className)
    }

    @Test
    fun skippingThePhoneStepGivesTheDeviceAPublicAccount() {
        val api = Start.server()
        val onboarding = Start.follow(Intent(Start.application(), OnboardingActivity::class.java)) as FragmentActivity
        AppUtils.addFragment(onboarding, MobileVerifyFragment(), "mobile_verify_fragment")
        Start.settle()
        UiSteps.tapShown(onboarding, "Skip", onboarding.supportFragmentManager.findFragmentByTag("mobile_verify_fragment")!!.requireView())
        // Exactly one successful call is allowed; a second account creation for the same skip
        // would make the count 2.
        assertEquals(1, api.calls().count { it.path == "/v4/student/add-public-user-web" && it.status == 200 })
        val student = DataSet.studentByToken(Start.prefs().getString("x-auth-token", null))!!
        // Name and saved id are compared as one list, so a failure shows both.
        assertEquals(listOf("Guest", student.id), listOf(student.name, Start.prefs().getString("student_id", null)))
        assertEquals("com.ixtetro.MainActivity", shadowOf(onboarding).nextStartedActivity.component!!.className)
    }
}

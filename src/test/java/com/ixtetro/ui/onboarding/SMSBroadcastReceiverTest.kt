/*
 * Calls SMSBroadcastReceiver.onReceive directly with hand-built intents and records every listener
 * callback as a string in heard. Each test then checks the exact callbacks and their order.
 */
package com.ixtetro.ui.onboarding

import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SMSBroadcastReceiverTest {

    /**
     * JUnit builds a new test instance for each test, so heard starts empty in each.
     */
    private val heard = mutableListOf<String>()
    private val receiver = SMSBroadcastReceiver().apply {
        listener = object : SMSBroadcastReceiver.SmsListener {
            override fun onCodeReceived(message: String) { heard += "code $message" }
            override fun onTimeout() { heard += "timeout" }
        }
    }

    /**
     * Only the extras that are given are set; a null status leaves EXTRA_STATUS out of the intent
     * entirely.
     */
    private fun deliver(status: Status?, message: String? = null, action: String = SmsRetriever.SMS_RETRIEVED_ACTION) {
        val extras = Bundle()
        status?.let { extras.putParcelable(SmsRetriever.EXTRA_STATUS, it) }
        message?.let { extras.putString(SmsRetriever.EXTRA_SMS_MESSAGE, it) }
        receiver.onReceive(RuntimeEnvironment.getApplication(), Intent(action).putExtras(extras))
    }

    @Test
    fun otpSmsFillsTheFirstFourDigits() {
        // Six digits arrive, 482913, and only the first four, 4829, reach onCodeReceived.
        deliver(Status(CommonStatusCodes.SUCCESS), "Your OTP is 482913 for login")
        assertEquals(listOf("code 4829"), heard)
    }

    @Test
    fun timeoutIsReportedAndOtherStatusesOrActionsAreIgnored() {
        deliver(Status(CommonStatusCodes.TIMEOUT))
        deliver(Status(CommonStatusCodes.SUCCESS), "no digits here")
        // An intent with no status extra at all.
        deliver(null)
        deliver(Status(CommonStatusCodes.SUCCESS), "1234", action = "other.ACTION")
        // Of four deliveries only the timeout calls back. A message with no digits, a missing
        // status and another action produce no callback.
        assertEquals(listOf("timeout"), heard)
    }
}

/*
 * Listens for the SMS Retriever broadcast and turns it into calls on an optional SmsListener. On
 * success it takes the first run of four digits from the message text and reports it as a code. On
 * timeout it reports the timeout, and any other status is ignored.
 */
package com.ixtetro.ui.onboarding

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Pattern

class SMSBroadcastReceiver : BroadcastReceiver() {

    /**
     * Set by the owner before the broadcast arrives; while it is null, results are dropped.
     */
    var listener: SmsListener? = null

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            // A missing status extra is treated as ERROR, which matches neither branch of the when
            // below, so nothing happens.
            val status = if (extras != null && extras.get(SmsRetriever.EXTRA_STATUS) != null) {
                extras.get(SmsRetriever.EXTRA_STATUS) as Status
            } else {
                Status(CommonStatusCodes.ERROR)
            }
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Get SMS message contents
                    val message =
                        extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                    // For example, "Your code is 4821." yields 4821, "12345" yields 1234, and a
                    // message with no four digits in a row calls nothing.
                    val numberPattern = Pattern.compile("\\d{4}")
                    val matcher = numberPattern.matcher(message) //extracting one time password
                    if (matcher.find())
                        listener?.onCodeReceived(matcher.group(0))
                }

                CommonStatusCodes.TIMEOUT -> {
                    listener?.onTimeout()

                }
            }
        }
    }

    interface SmsListener {
        fun onCodeReceived(message: String)
        fun onTimeout()
    }
}

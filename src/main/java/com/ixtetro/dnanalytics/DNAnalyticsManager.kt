package com.ixtetro.dnanalytics

import android.content.Context
import com.ixtelin.androidsdk.core.Attributes
import com.ixtelin.androidsdk.core.IxtelinSDK
import com.ixtetro.utils.StudentPrefs
import java.util.concurrent.TimeUnit

/**
 * The app's session analytics: on each start of the main screen it reports the minutes since the
 * previous start (none on the first) and keeps this start's time.
 */
class DNAnalyticsManager(private val context: Context) {

    fun start() {
        val nowInMinutes = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis())
        val previous = StudentPrefs.getTimestampInMin()
        if (previous > 0) {
            val attributes = Attributes()
            attributes.putAttribute("minutes_since_last_session", nowInMinutes - previous)
            attributes.putAttribute("student_id", StudentPrefs.getStudentId())
            IxtelinSDK.logMetaEvent(context, "session_gap_dn", attributes)
        }
        StudentPrefs.setTimestampInMin(nowInMinutes)
    }
}

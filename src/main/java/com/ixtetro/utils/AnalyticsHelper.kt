/*
 * Sends one named analytics event through the given dispatcher, stamped with the network state
 * read from the context and the student id from StudentPrefs, then flushes it.
 */
package com.ixtetro.utils

import android.content.Context
import com.ralrelor.analytics.AnalyticsDispatcher
import com.ixtetro.buildEvent


fun logEvent(eventName: String, context: Context, eventTracker: AnalyticsDispatcher) {
    sendEvent(eventName, context, eventTracker)
}

private fun sendEvent(eventName: String, context: Context, eventTracker: AnalyticsDispatcher) {
    eventTracker.buildEvent(eventName)
            .setNetworkState(ActivityInfo.getNetworkState(context).toString())
            .setStudentId(StudentPrefs.getStudentId())
            .flush()

}

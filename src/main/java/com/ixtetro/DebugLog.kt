/*
 * Sends debug messages and exceptions to Firebase Crashlytics, but only if debugging was enabled
 * when this object was first initialized. Later changes to that setting are not seen.
 */
package com.ixtetro

import com.google.firebase.crashlytics.FirebaseCrashlytics

object DebugLog {

    private val debugEnabled = IxteTro.INSTANCE.isDebuggingEnabled()

    private const val TAG = "DebugLog"

    /** The object itself, for callers that reach it as DebugLog.instance. */
    val instance: DebugLog get() = this

    fun log(message: String, tag: String = TAG) {
        if (debugEnabled) {
            FirebaseCrashlytics.getInstance().log(message)
        }
    }

    fun logException(exception: Throwable, tag: String = TAG) {
        if (debugEnabled) {
            // Exceptions whose message is null are not recorded.
            if (exception.message != null) {
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }
        exception.message
    }
}

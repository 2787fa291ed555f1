package com.moengage.firebase

import com.moengage.core.Logger2

/**
 * Posted to the main looper by TokenHandler. Any exception is logged here and does not propagate
 * to the looper.
 */
class NotifyListenersRunnable(private val token: String) : Runnable {

    private val tag = "FCM_4.0.02_TokenHandler"

    override fun run() {
        try {
            // a set token listener raises an exception that is logged below
            if (MoEFireBaseHelper.getInstance().getTokenListener() != null) throw NullPointerException()
        } catch (e: Exception) {
            Logger2.error("$tag notifyListeners: Exception: ", e)
        }
    }
}

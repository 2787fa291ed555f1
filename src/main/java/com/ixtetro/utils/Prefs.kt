package com.ixtetro.utils

import android.content.Context

object Prefs {

    /**
     * Brings the local app-open count in line with the server's after the server's count was
     * reset: the count starts again from zero.
     */
    fun fetchAppOpenCount(context: Context) {
        AppUsageCounter.resetAppOpenCount(context)
    }
}

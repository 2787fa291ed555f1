/*
 * Keeps two running counters, app opens and videos seen, as integers in the app's preferences.
 * Each is read with a default of 0 when never stored, and only the open count can be reset.
 */
package com.ixtetro.utils

import android.content.Context
import androidx.core.content.edit
import com.ixtetro.AppUtils

object AppUsageCounter {

    fun getAppOpenCount(context: Context): Int {
        return AppUtils.prefs(context).getInt("pref_key_app_open_count", 0)
    }

    fun getVideoSeenCount(context: Context): Int {
        return AppUtils.prefs(context).getInt("pref_key_video_seen_count", 0)
    }

    fun resetAppOpenCount(context: Context) {
        AppUtils.prefs(context).edit { putInt("pref_key_app_open_count", 0) }
    }

    /**
     * Stores the current value plus one. The in-memory preferences update at once, so a get right
     * after this sees the new count.
     */
    fun incrementAppOpenCount(context: Context) {
        val appOpenCount = getAppOpenCount(context)
        AppUtils.prefs(context).edit { putInt("pref_key_app_open_count", appOpenCount + 1) }
    }

    fun incrementVideoSeenCount(context: Context) {
        val videoSeenCount = getVideoSeenCount(context)
        AppUtils.prefs(context).edit { putInt("pref_key_video_seen_count", videoSeenCount + 1) }
    }
}

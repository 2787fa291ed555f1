package com.ixtetro

import android.app.Activity
import androidx.core.content.edit
import com.ixtetro.analytics.model.AnalyticsEvent

/**
 * Counts the launches into the main screen (a new intent while it runs counts as one) and reports
 * each with its action.
 */
object AppLaunchTracker {

    fun track(activity: Activity) {
        val prefs = AppUtils.defaultPrefs(activity)
        val count = prefs.getInt("main_launch_count", 0) + 1
        prefs.edit { putInt("main_launch_count", count) }
        IxteTro.INSTANCE.getAnalyticsPublisher().publishEvent(
            AnalyticsEvent(
                "main_page_launch",
                hashMapOf("launch_count" to count, "action" to activity.intent?.action.orEmpty())
            )
        )
    }
}

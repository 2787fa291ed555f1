package com.ixtetro.reward.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ixtetro.IxteTro
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.defaultPrefs
import javax.inject.Inject

/**
 * Fires just after attendance is marked and shows the heading and description that the
 * attendance answer carried (stored as "reward_notification_title" and
 * "reward_notification_description"); without both nothing is shown.
 */
class AttendanceMarkedReceiver : BroadcastReceiver() {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    override fun onReceive(context: Context, intent: Intent) {
        IxteTro.INSTANCE.applicationComponent.inject(this)
        val prefs = defaultPrefs(context)
        val title = prefs.getString("reward_notification_title", null)
        val description = prefs.getString("reward_notification_description", null)
        if (title.isNullOrBlank() || description.isNullOrBlank()) {
            return
        }
        RewardNotifier.show(
            context, analyticsPublisher, RewardNotifier.ATTENDANCE_MARKED_ID, "attendance_marked",
            title, description
        )
    }
}

package com.ixtetro.reward.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.format.DateUtils
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.defaultPrefs
import javax.inject.Inject

/**
 * Fires shortly after each start of the main screen and repeats the reward reminder while today's
 * attendance is still unmarked; marking it clears the reminder again.
 */
class RewardRepeatedNotificationReceiver : BroadcastReceiver() {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    override fun onReceive(context: Context, intent: Intent) {
        IxteTro.INSTANCE.applicationComponent.inject(this)
        if (DateUtils.isToday(defaultPrefs(context).getLong("last_marked_attendance", 0))) {
            return
        }
        RewardNotifier.show(
            context, analyticsPublisher, RewardNotifier.LOGIN_REWARD_ID, "repeated_reward",
            context.getString(R.string.reward_login_notification_title),
            context.getString(R.string.reward_login_notification_message)
        )
    }
}

package com.ixtetro.reward.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.edit
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.defaultPrefs
import javax.inject.Inject

/**
 * Fires thirty minutes after attendance is marked and reminds the student of the scratch cards
 * still unscratched; it sets "is_first_unscratch_reward" so that the reminder is not scheduled
 * again until the next attendance clears the flag.
 */
class RewardNotificationReceiver : BroadcastReceiver() {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    override fun onReceive(context: Context, intent: Intent) {
        IxteTro.INSTANCE.applicationComponent.inject2(this)
        val prefs = defaultPrefs(context)
        val unscratched = prefs.getInt("unscratched_card_count", 0)
        if (unscratched <= 0) {
            return
        }
        RewardNotifier.show(
            context, analyticsPublisher, RewardNotifier.UNSCRATCHED_REWARD_ID, "unscratched_reward",
            context.getString(R.string.reward_unscratched_notification_title),
            context.getString(R.string.reward_unscratched_notification_message, unscratched)
        )
        prefs.edit { putBoolean("is_first_unscratch_reward", true) }
    }
}

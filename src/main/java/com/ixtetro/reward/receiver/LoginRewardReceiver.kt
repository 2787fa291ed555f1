package com.ixtetro.reward.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.data.promotional.AppPreferences
import javax.inject.Inject

/**
 * Fires once, ten minutes after the first start of the main screen, and tells the student that a
 * reward waits for the daily attendance.
 */
class LoginRewardReceiver : BroadcastReceiver() {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    override fun onReceive(context: Context, intent: Intent) {
        IxteTro.INSTANCE.applicationComponent.inject(this)
        RewardNotifier.show(
            context, analyticsPublisher, RewardNotifier.LOGIN_REWARD_ID, "login_reward",
            context.getString(R.string.reward_login_notification_title),
            context.getString(R.string.reward_login_notification_message)
        )
    }
}

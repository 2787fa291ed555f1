/*
 * Records which reward notification was tapped, then starts the reward page and finishes, so this
 * screen never stays on the back stack. Injection runs before super.onCreate, so the publisher is
 * set when the event is sent.
 */
package com.ixtetro.reward.receiver

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixtetro.IxteTro
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.reward.ui.RewardActivity
import javax.inject.Inject

/**
 * The tap target of the reward notifications: records the tap with the notification's type and
 * opens the reward page.
 */
class RewardNotificationHandlerActivity : AppCompatActivity() {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    @Inject
    lateinit var deeplinkNavigator: DeeplinkAction

    override fun onCreate(savedInstanceState: Bundle?) {
        IxteTro.INSTANCE.applicationComponent.inject2(this)
        super.onCreate(savedInstanceState)
        // A missing type is sent as an empty string rather than null.
        val type = intent.getStringExtra("notification_type").orEmpty()
        analyticsPublisher.publishEvent(
            AnalyticsEvent("reward_notification_clicked", hashMapOf("type" to type))
        )
        // The reward page is started from this activity's own context, before finish.
        startActivity(RewardActivity.getStartIntent(this))
        finish()
    }
}

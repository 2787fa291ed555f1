package com.ixtetro.fallbackquiz.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.deeplink.DeeplinkAction
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Opens the quiz of a tapped fallback quiz notification: the intent carries a map under "data"
 * with the quiz's "deeplink" and the "source"; the screen closes itself once it has handed on.
 */
class FallbackActionHandlerActivity : AppCompatActivity() {

    @Inject
    lateinit var appPreferences: AnalyticsPublisher

    @Inject
    lateinit var deepLinkManager: DeeplinkAction

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val data = intent.getSerializableExtra("data") as? HashMap<*, *>
        val source = data?.get("source")?.toString() ?: "fallback_quiz"
        appPreferences.publishEvent(
            AnalyticsEvent("notification_clicked", hashMapOf("event" to "fallback_quiz", "source" to source))
        )
        deepLinkManager.performAction(this, data?.get("deeplink")?.toString(), source)
        finish()
    }
}

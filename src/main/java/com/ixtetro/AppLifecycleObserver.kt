package com.ixtetro

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent

/**
 * Observes the app process: reports when the app comes to the foreground and when it goes to the
 * background.
 */
class AppLifecycleObserver : LifecycleEventObserver {

    lateinit var analyticsPublisher: AnalyticsPublisher

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (!::analyticsPublisher.isInitialized) return
        when (event) {
            Lifecycle.Event.ON_START -> analyticsPublisher.publishEvent(AnalyticsEvent("app_foreground", hashMapOf()))
            Lifecycle.Event.ON_STOP -> analyticsPublisher.publishEvent(AnalyticsEvent("app_background", hashMapOf()))
            else -> Unit
        }
    }
}

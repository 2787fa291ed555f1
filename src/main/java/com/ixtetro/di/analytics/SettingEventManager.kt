package com.ixtetro.di.analytics

import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent

/** Publishes the events of the profile's lists (My Activities) by name. */
class SettingEventManager(private val analyticsPublisher: AnalyticsPublisher) {

    fun trackEvent(eventName: String) {
        analyticsPublisher.publish(AnalyticsEvent(eventName, HashMap<String, Any>()))
    }
}

package com.ixtetro.di.analytics

import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent

/** Publishes the events of a WhatsApp share: the share asked for, and the link made or not. */
class AnalyticsTracker(private val analyticsPublisher: AnalyticsPublisher) {

    fun trackShare(eventName: String, params: HashMap<String, Any>) {
        analyticsPublisher.publish(AnalyticsEvent(eventName, params))
    }
}

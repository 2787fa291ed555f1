/*
 * Wraps a bare event name in an event with a fresh, empty property map and publishes it.
 */
package com.ixtetro.analytics.tracker

import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent

class AnalyticsTracker(private val analyticsPublisher: AnalyticsPublisher) {

    fun trackEvent(eventName: String) {
        analyticsPublisher.publish(AnalyticsEvent(eventName, HashMap()))
    }

}

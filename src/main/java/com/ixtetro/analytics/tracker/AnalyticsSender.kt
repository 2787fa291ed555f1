/*
 * Turns an event name into an event with no properties and hands it to the publisher.
 */
package com.ixtetro.analytics.tracker

import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent

class AnalyticsSender(private val analyticsPublisher: AnalyticsPublisher) {

    fun trackEvent(eventName: String) {
        analyticsPublisher.publish(AnalyticsEvent(eventName, HashMap<String, Any>()))
    }

}

package com.ixtetro.v1.provider

import com.ixtetro.analytics.AnalyticsPublisher

/** Sends a screen's named events, with their parameters, through the analytics publisher. */
class AnalyticsTracker(private val analyticsPublisher: AnalyticsPublisher) {

    fun track(eventName: String, params: Map<String, Any?>) {
        analyticsPublisher.publishEvent(eventName, params)
    }
}

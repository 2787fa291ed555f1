package com.ixtetro.v1.provider

import com.ixtetro.analytics.AnalyticsPublisher
import com.ralrelor.analytics.AnalyticsDispatcher
import com.ralrelor.analytics.AnalyticsEvent
import com.ralrelor.analytics.TrackerClient

/**
 * Sends a screen's named events, with their parameters, through the analytics publisher. It is
 * also the app's tracker of the analytics dispatcher (the events AppUtils.createEvent queues).
 */
class AnalyticsTracker(private val analyticsPublisher: AnalyticsPublisher) : TrackerClient {

    override val id = AnalyticsDispatcher.DEFAULT_TRACKER_ID

    fun track(eventName: String, params: Map<String, Any?>) {
        analyticsPublisher.publishEvent(eventName, params)
    }

    /** The dispatcher clears its params after a flush, so the event takes a copy. */
    override fun track(event: AnalyticsEvent, params: Map<String, *>) = track(event.eventName, params.toMap())
}

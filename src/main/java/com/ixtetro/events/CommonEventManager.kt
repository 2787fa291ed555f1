package com.ixtetro.events

import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent

/**
 * Publishes the analytics events of the screens that share no event manager of their own.
 */
class CommonEventManager(private val analyticsPublisher: AnalyticsPublisher) {

    fun trackEvent(event: AnalyticsEvent) = analyticsPublisher.publishEvent(event)

    /** An event that has a name and no parameters. */
    fun trackEvent(eventName: String) = trackEvent(AnalyticsEvent(eventName, hashMapOf()))

    fun sendEvent(event: AnalyticsEvent) = trackEvent(event)

    fun track(event: AnalyticsEvent) = trackEvent(event)

    fun onEvent(eventName: String) = trackEvent(eventName)

    /** A banner tap: the screen it was on and the banner's event key. */
    fun trackBannerEvent(source: String, eventKey: String?) =
        trackEvent(AnalyticsEvent("banner_click", hashMapOf("source" to source, "event_key" to eventKey.orEmpty())))
}

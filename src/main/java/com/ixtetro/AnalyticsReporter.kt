/*
 * Wraps an event name and a property map into an AnalyticsEvent and hands it to the injected
 * publisher. logEvent forwards a caller-built map unchanged, while logNotificationOpened builds a
 * two-entry map itself and sets internalAnalyticsOnly, a flag that logEvent leaves at its
 * constructor default.
 */
package com.ixtetro

import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.analytics.AnalyticsPublisher

class AnalyticsReporter(private val analyticsPublisher: AnalyticsPublisher) {

    private companion object {
        private const val EVENT_NOTIFICATION_OPEN = "NotificationOpened"
        private const val PROPERTY_ITEM = "item"
        private const val PROPERTY_SOURCE = "source"
    }

    fun logEvent(eventName: String, param: HashMap<String, Any>) {
        analyticsPublisher.publishEvent(AnalyticsEvent(eventName, param))
    }

    fun logNotificationOpened(item: String, source: String) {
        val properties = HashMap<String, Any>().apply {
            put(PROPERTY_ITEM, item)
            put(PROPERTY_SOURCE, source)
        }
        analyticsPublisher.publishEvent(AnalyticsEvent(name = EVENT_NOTIFICATION_OPEN, properties = properties, internalAnalyticsOnly = true))
    }

}

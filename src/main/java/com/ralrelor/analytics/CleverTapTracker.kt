package com.ralrelor.analytics

/**
 * Tracker interface keyed by the same trackerId as events. The dispatcher takes none: its
 * flushCleverTap, like flush, sends to the registered TrackerClients.
 */
interface CleverTapTracker {
    fun getDefaultParams(): Map<String, Any>
    fun track(event: AnalyticsEvent, params: Map<String, *>)
}

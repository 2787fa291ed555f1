package com.ralrelor.analytics

/**
 * Tracker interface used only by flushCleverTap, keyed by the same trackerId as events.
 */
interface CleverTapTracker {
    fun getDefaultParams(): Map<String, Any>
    fun track(event: AnalyticsEvent, params: Map<String, *>)
}

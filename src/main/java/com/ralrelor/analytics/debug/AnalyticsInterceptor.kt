package com.ralrelor.analytics.debug

import com.ralrelor.analytics.AnalyticsFlags

/**
 * Keeps the analytics events sent while the module's debug flag is on, for AnalyticsLogActivity.
 */
object AnalyticsInterceptor {

    private val events = arrayListOf<Event>()

    fun isEnabled(): Boolean = AnalyticsFlags.DEFAULT_FLAG

    /**
     * Records the event only when interception is on.
     */
    fun logEvent(event: Event) {
        if (isEnabled()) {
            addEvent(event)
        }
    }

    /**
     * Records the event unconditionally; callers check their own flag first.
     */
    @Synchronized
    fun addEvent(event: Event) {
        events.add(event)
    }

    /**
     * A copy of the events recorded so far, oldest first.
     */
    @Synchronized
    fun events(): ArrayList<Event> = ArrayList(events)

    /**
     * The destination shown for a tracker id is the id itself.
     */
    fun destinationOf(trackerId: String): String = trackerId

    data class Event(val destination: List<String>, val eventName: String, val params: String)
}

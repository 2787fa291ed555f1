package com.ralrelor.analytics

import com.ralrelor.analytics.debug.AnalyticsInterceptor

class AnalyticsDispatcher {

    /**
     * Keyed by client id; registering a second client with the same id replaces the first.
     */
    private val trackerClients = mutableMapOf<String, TrackerClient>()

    private val pendingEvents = mutableListOf<AnalyticsEvent>()

    /**
     * Shared by every pending event and cleared after each flush, so params set before flushing
     * apply to all queued events.
     */
    private val eventParams = mutableMapOf<String, Any>()


    /**
     * Nothing here ever adds to this map; flushCleverTap, like flush, sends to the registered
     * trackerClients.
     */
    private val legacyTrackers = mutableMapOf<String, CleverTapTracker>()

    @Synchronized
    fun registerTracker(trackerClient: TrackerClient) {
        trackerClients[trackerClient.id] = trackerClient
    }

    @Synchronized
    fun addEvent(eventName: String, trackerId: String) = apply {
        pendingEvents.add(AnalyticsEvent(eventName, trackerId))
    }

    @Synchronized
    fun addParam(key: String, value: Any) = apply {
        eventParams[key] = value
    }

    // The names the microconcept list builds its events with: a parameter, and the network state.
    fun addEventParameter(key: String, value: Any) = addParam(key, value)

    fun addContextState(value: Any) = setNetworkState(value)

    @Synchronized
    fun setParams(eventParameters: Map<String, Any>) = apply {
        // Replaces rather than merges: keys set earlier are discarded.
        eventParams.clear()
        eventParams.putAll(eventParameters)
    }

    @Synchronized
    fun setNetworkState(value: Any) = apply {
        eventParams["NetworkState"] = value
    }

    @Synchronized
    fun setScreenName(value: Any) = apply {
        eventParams["ScreenName"] = value
    }

    @Synchronized
    fun putParam(key: String, value: Any) = apply {
        eventParams[key] = value
    }

    @Synchronized
    fun setStudentId(value: Any) = apply {
        eventParams["StudentId"] = value
    }

    // The names the app's screens build their events with.
    fun addNetworkState(value: Any) = setNetworkState(value)

    fun addStudentId(value: Any?) = apply { value?.let { setStudentId(it) } }

    fun addScreenName(value: Any) = setScreenName(value)

    // The names the daily attendance rows build their events with.
    fun withContextState(value: Any) = setNetworkState(value)

    fun withStudentId(value: Any?) = addStudentId(value)

    /** Queues the named events for the app's own tracker (the one AppUtils.createEvent uses). */
    fun addEventNames(vararg eventNames: String) = apply { eventNames.forEach { addEvent(it, DEFAULT_TRACKER_ID) } }

    fun track() = flush()

    fun send() = flush()

    @Synchronized
    fun flushCleverTap() {
        // Events whose trackerId has no tracker are still removed, so they are dropped, not
        // retried.
        val iterator = pendingEvents.iterator()
        while (iterator.hasNext()) {
            val event = iterator.next()
            val tracker = trackerClients[event.trackerId]
            if (tracker != null) {
                // Defaults go into the shared map, so one tracker's defaults overwrite same-named
                // params and carry over to later events in this flush.
                eventParams.putAll(tracker.getDefaultParams())
                // The live mutable map is passed; the logged string below reflects its state after
                // track returns.
                tracker.track(event, eventParams)
                AnalyticsInterceptor.logEvent(
                    AnalyticsInterceptor.Event(
                        listOf("clevertap"),
                        event.eventName,
                        eventParams.toString()
                    )
                )
            }
            iterator.remove()
        }
        // Clearing here means params must be set again before the next batch of events.
        eventParams.clear()
    }

    @Synchronized
    fun flush() {
        val iterator = pendingEvents.iterator()
        while (iterator.hasNext()) {
            val event = iterator.next()
            val client = trackerClients[event.trackerId]
            if (client != null) {
                // Defaults are merged into a per-event copy, so they apply to this event only.
                val params = eventParams.toMutableMap().apply { putAll(client.getDefaultParams()) }
                client.track(event, params)
                AnalyticsInterceptor.logEvent(
                    AnalyticsInterceptor.Event(
                        listOf(AnalyticsInterceptor.destinationOf(event.trackerId)),
                        event.eventName,
                        params.toString()
                    )
                )
            }
            iterator.remove()
        }
        eventParams.clear()
    }


    companion object {
        /** The id under which the app registers its own tracker. */
        const val DEFAULT_TRACKER_ID = "ralrelor"
    }
}

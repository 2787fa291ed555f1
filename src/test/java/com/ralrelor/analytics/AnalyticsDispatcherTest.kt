/*
 * Registers a recording tracker with AnalyticsDispatcher, adds events and shared params, and
 * flushes twice. Each flush sends its queued events to the trackers with matching ids, merged with
 * the tracker's default params and the params set since the last flush, then clears both.
 */
package com.ralrelor.analytics

import org.junit.Assert.assertEquals
import org.junit.Test

class AnalyticsDispatcherTest {

    /**
     * One line per track call, in call order, so the assertion also checks order.
     */
    private val tracked = mutableListOf<String>()

    /**
     * Records the tracker id, event name and params sorted by key, so the comparison does not
     * depend on map order.
     */
    private fun tracker(trackerId: String, defaults: Map<String, Any> = emptyMap()) = object : TrackerClient {
        override val id = trackerId
        override fun getDefaultParams() = defaults
        override fun track(event: AnalyticsEvent, params: Map<String, *>) {
            tracked += "$id ${event.eventName} ${params.toSortedMap()}"
        }
    }

    @Test
    fun flushSendsEachEventToItsTrackerWithTheSharedParamsThenClearsThem() {
        val dispatcher = AnalyticsDispatcher()
        dispatcher.registerTracker(tracker("snowplow", mapOf("app" to "ixtetro")))
        // The event for the unregistered tracker "unknown" is dropped. The screen name and student
        // id set after addEvent still reach the event in the same flush.
        dispatcher.addEvent("video_play", "snowplow")
            .addEvent("lost_event", "unknown")
            .setScreenName("Home")
            .setStudentId(7)
            .flush()
        // A second flush has neither the dropped event nor the earlier params.
        dispatcher.addEvent("video_pause", "snowplow").flush()

        // The second line carries only the tracker's default params, since the first flush cleared
        // the shared ones.
        assertEquals(
            listOf(
                "snowplow video_play {ScreenName=Home, StudentId=7, app=ixtetro}",
                "snowplow video_pause {app=ixtetro}"
            ),
            tracked
        )
    }
}

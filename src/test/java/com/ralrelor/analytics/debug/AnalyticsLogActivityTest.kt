/*
 * Flushes one event through a dispatcher whose tracker does nothing, then opens
 * AnalyticsLogActivity. It expects AnalyticsInterceptor to hold no events and the screen to have
 * no log list.
 */
package com.ralrelor.analytics.debug

import com.ralrelor.analytics.AnalyticsDispatcher
import com.ralrelor.analytics.AnalyticsEvent
import com.ralrelor.analytics.R
import com.ralrelor.analytics.TrackerClient
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsLogActivityTest {

    @Test
    fun withTheModuleFlagOffNothingIsLoggedAndTheScreenStaysEmpty() {
        val dispatcher = AnalyticsDispatcher()
        // This tracker leaves getDefaultParams as the interface defines it.
        dispatcher.registerTracker(object : TrackerClient {
            override val id = "snowplow"
            override fun track(event: AnalyticsEvent, params: Map<String, *>) = Unit
        })
        dispatcher.addEvent("video_play", "snowplow").flush()

        val activity = Robolectric.buildActivity(AnalyticsLogActivity::class.java).setup().get()
        // The flush above must not have reached the interceptor.
        assertTrue(AnalyticsInterceptor.events().isEmpty())
        // A null lookup means the log list view was never added to the screen.
        assertNull(activity.findViewById(R.id.rvLogs))
    }
}

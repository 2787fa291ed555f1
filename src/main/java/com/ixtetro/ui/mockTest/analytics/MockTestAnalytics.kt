/*
 * Reports that a mock-test topic was picked by sending an event named MockTestTopicSelected,
 * carrying the subject and test name as properties, to the injected publisher.
 */
package com.ixtetro.ui.mockTest.analytics

import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent

class MockTestAnalytics(private val analyticsPublisher: AnalyticsPublisher) {

    fun trackTopicSelected(subject: String, testName: String) {
        // Each call builds a fresh property map, so repeated picks publish separate events.
        analyticsPublisher.publish(
            AnalyticsEvent(
                "MockTestTopicSelected",
                hashMapOf<String, Any>().apply {
                    put("Subject", subject)
                    put("TestName", testName)
                }
            )
        )
    }

}

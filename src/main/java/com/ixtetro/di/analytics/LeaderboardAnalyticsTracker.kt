package com.ixtetro.di.analytics

import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent

/** Publishes the leaderboard screen's events under the names it gives. */
class LeaderboardAnalyticsTracker(private val analyticsPublisher: AnalyticsPublisher) {

    fun trackEvent(eventName: String) {
        analyticsPublisher.publish(AnalyticsEvent(eventName, hashMapOf()))
    }
}

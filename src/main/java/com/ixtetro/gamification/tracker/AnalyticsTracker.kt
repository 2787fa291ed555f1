package com.ixtetro.gamification.tracker

import com.ixtetro.analytics.AnalyticsPublisher

/** The analytics of the orders screen; the screen publishes no event of its own yet. */
class AnalyticsTracker(private val analyticsPublisher: AnalyticsPublisher)

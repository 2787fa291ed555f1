/*
 * Writes the supplied AnalyticsPublisher into PlanListWidget's analyticsPublisher field, null
 * included.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class PlanListWidgetInjector {
    public static void injectAnalyticsTracker(PlanListWidget planListWidget, AnalyticsPublisher analyticsPublisher) {
        planListWidget.analyticsPublisher = analyticsPublisher;
    }
}

/*
 * Stores the given AnalyticsPublisher in PlanInfoWidget's analyticsPublisher field, unchecked.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class PlanInfoWidgetInjector {
    public static void injectAnalyticsTracker(PlanInfoWidget planInfoWidget, AnalyticsPublisher analyticsPublisher) {
        planInfoWidget.analyticsPublisher = analyticsPublisher;
    }
}

/*
 * Places the given AnalyticsPublisher into CourseItemInfoWidget's analyticsPublisher field, which
 * must be visible in this package, with no validation.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class CourseItemInfoWidgetInjector {
    public static void injectAnalyticsTracker(CourseItemInfoWidget courseItemInfoWidget, AnalyticsPublisher analyticsPublisher) {
        courseItemInfoWidget.analyticsPublisher = analyticsPublisher;
    }
}

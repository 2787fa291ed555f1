/*
 * Writes the given AnalyticsPublisher into CourseTestWidget's analyticsPublisher field; null is
 * stored as is.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class CourseTestWidgetInjector {
    public static void injectAnalyticsTracker(CourseTestWidget courseTestWidget, AnalyticsPublisher analyticsPublisher) {
        courseTestWidget.analyticsPublisher = analyticsPublisher;
    }
}

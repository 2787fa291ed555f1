/*
 * Copies the given AnalyticsPublisher into CourseClassTabWidget's analyticsPublisher field; no
 * other field is touched and no null check is made.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class CourseClassTabWidgetInjector {
    public static void injectAnalyticsTracker(CourseClassTabWidget courseClassTabWidget, AnalyticsPublisher analyticsPublisher) {
        courseClassTabWidget.analyticsPublisher = analyticsPublisher;
    }
}

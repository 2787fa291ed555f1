/*
 * Writes the supplied AnalyticsPublisher into CourseContentListWidget's analyticsPublisher field
 * by plain assignment, replacing any earlier value.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class CourseContentListWidgetInjector {
    public static void injectAnalyticsTracker(CourseContentListWidget courseContentListWidget, AnalyticsPublisher analyticsPublisher) {
        courseContentListWidget.analyticsPublisher = analyticsPublisher;
    }
}

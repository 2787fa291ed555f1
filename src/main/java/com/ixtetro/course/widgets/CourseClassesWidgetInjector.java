/*
 * Stores the given AnalyticsPublisher in CourseClassesWidget's analyticsPublisher field without
 * checking it for null.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class CourseClassesWidgetInjector {
    public static void injectAnalyticsTracker(CourseClassesWidget courseClassesWidget, AnalyticsPublisher analyticsPublisher) {
        courseClassesWidget.analyticsPublisher = analyticsPublisher;
    }
}

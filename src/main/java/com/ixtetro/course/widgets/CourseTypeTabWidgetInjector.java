/*
 * Sets CourseTypeTabWidget's analyticsPublisher from the argument and touches no other field.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class CourseTypeTabWidgetInjector {
    public static void injectAnalyticsTracker(CourseTypeTabWidget courseTypeTabWidget, AnalyticsPublisher analyticsPublisher) {
        courseTypeTabWidget.analyticsPublisher = analyticsPublisher;
    }
}

/*
 * Assigns CourseContentWidget's analyticsPublisher from the argument; it is the only field this
 * helper sets, and null is accepted.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class CourseContentWidgetInjector {
    public static void injectAnalyticsTracker(CourseContentWidget courseContentWidget, AnalyticsPublisher analyticsPublisher) {
        courseContentWidget.analyticsPublisher = analyticsPublisher;
    }
}

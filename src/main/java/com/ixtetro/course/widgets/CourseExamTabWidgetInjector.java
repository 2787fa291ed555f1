/*
 * Static helper that assigns an AnalyticsPublisher to a CourseExamTabWidget's analyticsPublisher
 * field; a null argument is stored as is.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class CourseExamTabWidgetInjector {

    public static void injectImageLoader(
            CourseExamTabWidget fragment,
            AnalyticsPublisher analyticsPublisher) {
        fragment.analyticsPublisher = analyticsPublisher;
    }
}

/*
 * Static helper that writes the given AnalyticsPublisher straight into a CourseEmiInfoWidget's
 * analyticsPublisher field, with no null check.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class CourseEmiInfoWidgetInjector {

    public static void injectImageLoader(
            CourseEmiInfoWidget fragment,
            AnalyticsPublisher analyticsPublisher) {
        fragment.analyticsPublisher = analyticsPublisher;
    }
}

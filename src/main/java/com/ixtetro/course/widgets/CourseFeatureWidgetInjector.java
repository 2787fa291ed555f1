/*
 * Static helper that copies the given AnalyticsPublisher reference into a CourseFeatureWidget's
 * analyticsPublisher field, without validating it.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class CourseFeatureWidgetInjector {

    public static void injectImageLoader(
            CourseFeatureWidget fragment,
            AnalyticsPublisher analyticsPublisher) {
        fragment.analyticsPublisher = analyticsPublisher;
    }

}

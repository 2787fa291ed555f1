/*
 * Static helper that sets a CourseFaqsWidget's analyticsPublisher field to the publisher passed
 * in, overwriting any earlier value.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class CourseFaqsWidgetInjector {

    public static void injectImageLoader(
            CourseFaqsWidget fragment,
            AnalyticsPublisher analyticsPublisher) {
        fragment.analyticsPublisher = analyticsPublisher;
    }
}

/*
 * Static helper that writes an AnalyticsPublisher into a FilterCourseTypeWidget's
 * analyticsPublisher field; until it runs, the field keeps its previous value.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class FilterCourseTypeWidgetInjector {

    public static void injectImageLoader(
            FilterCourseTypeWidget fragment,
            AnalyticsPublisher analyticsPublisher) {
        fragment.analyticsPublisher = analyticsPublisher;
    }
}

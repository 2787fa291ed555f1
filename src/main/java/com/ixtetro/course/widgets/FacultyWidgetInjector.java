/*
 * Static helper that assigns the supplied AnalyticsPublisher to a FacultyWidget's
 * analyticsPublisher field, with no null or duplicate check.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class FacultyWidgetInjector {

    public static void injectImageLoader(
            FacultyWidget fragment,
            AnalyticsPublisher analyticsPublisher) {
        fragment.analyticsPublisher = analyticsPublisher;
    }
}

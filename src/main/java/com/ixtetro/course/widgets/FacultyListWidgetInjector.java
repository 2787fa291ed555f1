/*
 * Static helper that stores an AnalyticsPublisher in a FacultyListWidget's analyticsPublisher
 * field; repeated calls keep only the last value.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class FacultyListWidgetInjector {

    public static void injectImageLoader(
            FacultyListWidget fragment,
            AnalyticsPublisher analyticsPublisher) {
        fragment.analyticsPublisher = analyticsPublisher;
    }
}

/*
 * Static helper that assigns an AnalyticsPublisher to a ResourcePageUpcomingWidget's
 * analyticsPublisher field; null is stored without complaint.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class ResourcePageUpcomingWidgetInjector {

    public static void injectImageLoader(
            ResourcePageUpcomingWidget fragment,
            AnalyticsPublisher analyticsPublisher) {
        fragment.analyticsPublisher = analyticsPublisher;
    }
}

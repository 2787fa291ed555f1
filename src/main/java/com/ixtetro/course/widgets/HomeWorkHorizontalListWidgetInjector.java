/*
 * Static helper that sets a HomeWorkHorizontalListWidget's analyticsPublisher field to the given
 * publisher; null is accepted and stored as is.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class HomeWorkHorizontalListWidgetInjector {

    public static void injectImageLoader(
            HomeWorkHorizontalListWidget fragment,
            AnalyticsPublisher analyticsPublisher) {
        fragment.analyticsPublisher = analyticsPublisher;
    }
}

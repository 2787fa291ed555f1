/*
 * Static helper that assigns an AnalyticsPublisher to a HomeWorkListWidgetV2's analyticsPublisher
 * field, replacing whatever it held.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class HomeWorkListWidgetV2Injector {

    public static void injectImageLoader(
            HomeWorkListWidgetV2 fragment,
            AnalyticsPublisher analyticsPublisher) {
        fragment.analyticsPublisher = analyticsPublisher;
    }
}

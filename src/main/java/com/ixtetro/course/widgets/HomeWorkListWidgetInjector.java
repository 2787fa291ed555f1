/*
 * Stores the supplied AnalyticsPublisher in HomeWorkListWidget's analyticsPublisher field,
 * unchecked.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class HomeWorkListWidgetInjector {
    public static void injectAnalyticsTracker(HomeWorkListWidget homeWorkListWidget, AnalyticsPublisher analyticsPublisher) {
        homeWorkListWidget.analyticsPublisher = analyticsPublisher;
    }
}

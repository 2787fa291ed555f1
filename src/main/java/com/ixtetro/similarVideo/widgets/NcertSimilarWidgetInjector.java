/*
 * Writes the given analytics publisher into an NcertSimilarWidget's field, with no checks and no
 * state kept.
 */
package com.ixtetro.similarVideo.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class NcertSimilarWidgetInjector {
    public static void setAnalytics(NcertSimilarWidget ncertSimilarWidget, AnalyticsPublisher analyticsPublisher) {
        ncertSimilarWidget.analyticsPublisher = analyticsPublisher;
    }
}

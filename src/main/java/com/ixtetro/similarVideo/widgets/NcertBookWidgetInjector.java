/*
 * Sets an NcertBookWidget's analytics publisher field directly; this class has no state of its
 * own.
 */
package com.ixtetro.similarVideo.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class NcertBookWidgetInjector {
    public static void setAnalytics(NcertBookWidget ncertBookWidget, AnalyticsPublisher analyticsPublisher) {
        ncertBookWidget.analyticsPublisher = analyticsPublisher;
    }
}

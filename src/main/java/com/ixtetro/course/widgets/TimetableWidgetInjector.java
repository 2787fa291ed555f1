/*
 * Writes the given AnalyticsPublisher into TimetableWidget's analyticsPublisher field without a
 * null check.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class TimetableWidgetInjector {
    public static void injectAnalyticsTracker(TimetableWidget timetableWidget, AnalyticsPublisher analyticsPublisher) {
        timetableWidget.analyticsPublisher = analyticsPublisher;
    }
}

/*
 * Copies the given AnalyticsPublisher into ScheduleMonthFilterWidget's analyticsPublisher field;
 * it is the only field set, and null passes through.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class ScheduleMonthFilterWidgetInjector {
    public static void injectAnalyticsTracker(ScheduleMonthFilterWidget scheduleMonthFilterWidget, AnalyticsPublisher analyticsPublisher) {
        scheduleMonthFilterWidget.analyticsPublisher = analyticsPublisher;
    }
}

/*
 * Single static setter that writes an AnalyticsPublisher straight into a ReminderCardWidget's
 * analyticsPublisher field, with no checks.
 */
package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class ReminderCardWidgetInjector {


    public static void setAnalyticsPublisher(ReminderCardWidget reminderCardWidget, AnalyticsPublisher analyticsPublisher) {
        reminderCardWidget.analyticsPublisher = analyticsPublisher;
    }
}

/*
 * Sets ScheduleWidget's analyticsPublisher and deeplinkAction fields from the arguments, each
 * setter touching only its own field.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class ScheduleWidgetInjector {
    public static void injectAnalyticsTracker(ScheduleWidget scheduleWidget, AnalyticsPublisher analyticsPublisher) {
        scheduleWidget.analyticsPublisher = analyticsPublisher;
    }

    /**
     * No null check is made, so the widget keeps the reference as given.
     */
    public static void injectDeeplinkNavigator(ScheduleWidget scheduleWidget, DeeplinkAction deeplinkAction) {
        scheduleWidget.deeplinkAction = deeplinkAction;
    }
}

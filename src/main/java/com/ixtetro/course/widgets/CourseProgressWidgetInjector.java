/*
 * Copies an AnalyticsPublisher and a DeeplinkAction into CourseProgressWidget, one field per
 * static method, with no null checks on either.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class CourseProgressWidgetInjector {
    public static void injectAnalyticsTracker(CourseProgressWidget courseProgressWidget, AnalyticsPublisher analyticsPublisher) {
        courseProgressWidget.analyticsPublisher = analyticsPublisher;
    }

    /**
     * This writes only deeplinkAction; analyticsPublisher comes from the other setter.
     */
    public static void injectDeeplinkNavigator(CourseProgressWidget courseProgressWidget, DeeplinkAction deeplinkAction) {
        courseProgressWidget.deeplinkAction = deeplinkAction;
    }
}

/*
 * Direct field assignment wires CourseAutoPlayChildWidget's analyticsPublisher and deeplinkAction,
 * which requires both fields to be reachable from this package.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class CourseAutoPlayChildWidgetInjector {
    public static void injectAnalyticsTracker(CourseAutoPlayChildWidget courseAutoPlayChildWidget, AnalyticsPublisher analyticsPublisher) {
        courseAutoPlayChildWidget.analyticsPublisher = analyticsPublisher;
    }

    /**
     * No validation happens here, so the widget keeps whatever reference arrives, null included.
     */
    public static void injectDeeplinkNavigator(CourseAutoPlayChildWidget courseAutoPlayChildWidget, DeeplinkAction deeplinkAction) {
        courseAutoPlayChildWidget.deeplinkAction = deeplinkAction;
    }
}

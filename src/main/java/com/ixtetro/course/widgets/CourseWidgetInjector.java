/*
 * Puts an AnalyticsPublisher and a DeeplinkAction into CourseWidget's matching fields, each setter
 * independent, so call order is free.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class CourseWidgetInjector {
    public static void injectAnalyticsTracker(CourseWidget courseWidget, AnalyticsPublisher analyticsPublisher) {
        courseWidget.analyticsPublisher = analyticsPublisher;
    }

    /**
     * No null check: the widget keeps whatever reference is passed.
     */
    public static void injectDeeplinkNavigator(CourseWidget courseWidget, DeeplinkAction deeplinkAction) {
        courseWidget.deeplinkAction = deeplinkAction;
    }
}

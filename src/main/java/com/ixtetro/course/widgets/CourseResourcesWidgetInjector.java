/*
 * Each static method assigns one CourseResourcesWidget field, analyticsPublisher or
 * deeplinkAction, from its argument, and the two can run in either order.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class CourseResourcesWidgetInjector {
    public static void injectAnalyticsTracker(CourseResourcesWidget courseResourcesWidget, AnalyticsPublisher analyticsPublisher) {
        courseResourcesWidget.analyticsPublisher = analyticsPublisher;
    }

    /**
     * A second call replaces the deeplinkAction stored by an earlier one.
     */
    public static void injectDeeplinkNavigator(CourseResourcesWidget courseResourcesWidget, DeeplinkAction deeplinkAction) {
        courseResourcesWidget.deeplinkAction = deeplinkAction;
    }
}

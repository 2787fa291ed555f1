/*
 * Two setters fill CourseParentWidget's analyticsPublisher and deeplinkAction fields straight from
 * their arguments, and either may run first.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class CourseParentWidgetInjector {
    public static void injectAnalyticsTracker(CourseParentWidget courseParentWidget, AnalyticsPublisher analyticsPublisher) {
        courseParentWidget.analyticsPublisher = analyticsPublisher;
    }

    /**
     * Repeating this call overwrites the previously stored deeplinkAction.
     */
    public static void injectDeeplinkNavigator(CourseParentWidget courseParentWidget, DeeplinkAction deeplinkAction) {
        courseParentWidget.deeplinkAction = deeplinkAction;
    }
}

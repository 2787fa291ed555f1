/*
 * Sets CourseInfoWidget's analyticsPublisher and deeplinkAction fields by direct assignment, each
 * method handling one field, so their order does not matter.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class CourseInfoWidgetInjector {
    public static void injectAnalyticsTracker(CourseInfoWidget courseInfoWidget, AnalyticsPublisher analyticsPublisher) {
        courseInfoWidget.analyticsPublisher = analyticsPublisher;
    }

    /**
     * Nothing is checked, so a null here leaves deeplinkAction null.
     */
    public static void injectDeeplinkNavigator(CourseInfoWidget courseInfoWidget, DeeplinkAction deeplinkAction) {
        courseInfoWidget.deeplinkAction = deeplinkAction;
    }
}

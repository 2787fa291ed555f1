/*
 * Sets CommonCourseWidget's analyticsPublisher and deeplinkAction from the arguments, with no null
 * checks, and the two calls can come in any order.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class CommonCourseWidgetInjector {
    public static void injectAnalyticsTracker(CommonCourseWidget commonCourseWidget, AnalyticsPublisher analyticsPublisher) {
        commonCourseWidget.analyticsPublisher = analyticsPublisher;
    }

    /**
     * Writes only deeplinkAction, leaving the analytics field to the other setter.
     */
    public static void injectDeeplinkNavigator(CommonCourseWidget commonCourseWidget, DeeplinkAction deeplinkAction) {
        commonCourseWidget.deeplinkAction = deeplinkAction;
    }
}

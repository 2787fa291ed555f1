/*
 * Sets MyCourseWidget's analyticsPublisher and deeplinkAction from the arguments, each method
 * touching only its own field.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class MyCourseWidgetInjector {
    public static void injectAnalyticsTracker(MyCourseWidget myCourseWidget, AnalyticsPublisher analyticsPublisher) {
        myCourseWidget.analyticsPublisher = analyticsPublisher;
    }

    /**
     * No validation happens here, so null is accepted.
     */
    public static void injectDeeplinkNavigator(MyCourseWidget myCourseWidget, DeeplinkAction deeplinkAction) {
        myCourseWidget.deeplinkAction = deeplinkAction;
    }
}

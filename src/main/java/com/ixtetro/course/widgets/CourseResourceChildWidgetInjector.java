/*
 * Wires CourseResourceChildWidget's analyticsPublisher and deeplinkAction by assignment, so both
 * fields must be reachable from com.ixtetro.course.widgets and each setter stands alone.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class CourseResourceChildWidgetInjector {
    public static void injectAnalyticsTracker(CourseResourceChildWidget courseResourceChildWidget, AnalyticsPublisher analyticsPublisher) {
        courseResourceChildWidget.analyticsPublisher = analyticsPublisher;
    }

    /**
     * The reference is kept as given, so null is stored without complaint.
     */
    public static void injectDeeplinkNavigator(CourseResourceChildWidget courseResourceChildWidget, DeeplinkAction deeplinkAction) {
        courseResourceChildWidget.deeplinkAction = deeplinkAction;
    }
}

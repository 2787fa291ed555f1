/*
 * Two plain assignments give CourseWidgetV2 its analyticsPublisher and deeplinkAction, one per
 * static method, and neither checks its argument.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class CourseWidgetV2Injector {
    public static void injectAnalyticsTracker(CourseWidgetV2 courseWidgetV2, AnalyticsPublisher analyticsPublisher) {
        courseWidgetV2.analyticsPublisher = analyticsPublisher;
    }

    /**
     * Calling again replaces the deeplinkAction set before.
     */
    public static void injectDeeplinkNavigator(CourseWidgetV2 courseWidgetV2, DeeplinkAction deeplinkAction) {
        courseWidgetV2.deeplinkAction = deeplinkAction;
    }
}

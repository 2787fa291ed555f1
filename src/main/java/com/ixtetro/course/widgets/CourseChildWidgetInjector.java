/*
 * Assigns CourseChildWidget's analyticsPublisher and deeplinkAction fields from the arguments,
 * each setter independent of the other.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class CourseChildWidgetInjector {
    public static void injectAnalyticsTracker(CourseChildWidget courseChildWidget, AnalyticsPublisher analyticsPublisher) {
        courseChildWidget.analyticsPublisher = analyticsPublisher;
    }

    /**
     * The passed reference is stored unchecked, so a null stays null.
     */
    public static void injectDeeplinkNavigator(CourseChildWidget courseChildWidget, DeeplinkAction deeplinkAction) {
        courseChildWidget.deeplinkAction = deeplinkAction;
    }
}

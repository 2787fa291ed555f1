/*
 * Copies an AnalyticsPublisher and a DeeplinkAction into PopularCourseWidget's like-named fields
 * by direct assignment, each setter independent of the other.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class PopularCourseWidgetInjector {
    public static void injectAnalyticsTracker(PopularCourseWidget popularCourseWidget, AnalyticsPublisher analyticsPublisher) {
        popularCourseWidget.analyticsPublisher = analyticsPublisher;
    }

    /**
     * A later call overwrites the stored deeplinkAction.
     */
    public static void injectDeeplinkNavigator(PopularCourseWidget popularCourseWidget, DeeplinkAction deeplinkAction) {
        popularCourseWidget.deeplinkAction = deeplinkAction;
    }
}

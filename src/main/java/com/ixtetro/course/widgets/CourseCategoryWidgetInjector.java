/*
 * Copies an AnalyticsPublisher and a DeeplinkAction into CourseCategoryWidget's like-named fields,
 * one per static method and without null checks.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class CourseCategoryWidgetInjector {
    public static void injectAnalyticsTracker(CourseCategoryWidget courseCategoryWidget, AnalyticsPublisher analyticsPublisher) {
        courseCategoryWidget.analyticsPublisher = analyticsPublisher;
    }

    /**
     * This touches deeplinkAction alone, so calling order against the analytics setter is free.
     */
    public static void injectDeeplinkNavigator(CourseCategoryWidget courseCategoryWidget, DeeplinkAction deeplinkAction) {
        courseCategoryWidget.deeplinkAction = deeplinkAction;
    }
}

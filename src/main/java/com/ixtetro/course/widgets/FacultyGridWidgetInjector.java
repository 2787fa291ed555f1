/*
 * Fills FacultyGridWidget's analyticsPublisher and deeplinkAction fields by direct assignment,
 * which requires both fields to be visible within this package.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class FacultyGridWidgetInjector {
    public static void injectAnalyticsTracker(FacultyGridWidget facultyGridWidget, AnalyticsPublisher analyticsPublisher) {
        facultyGridWidget.analyticsPublisher = analyticsPublisher;
    }

    /**
     * Only deeplinkAction is written here, so its order against the analytics setter is free.
     */
    public static void injectDeeplinkNavigator(FacultyGridWidget facultyGridWidget, DeeplinkAction deeplinkAction) {
        facultyGridWidget.deeplinkAction = deeplinkAction;
    }
}

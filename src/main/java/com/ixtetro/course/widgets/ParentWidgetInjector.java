/*
 * Copies an AnalyticsPublisher and a DeeplinkAction into ParentWidget by direct assignment, so
 * either setter may run first.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class ParentWidgetInjector {
    public static void injectAnalyticsTracker(ParentWidget parentWidget, AnalyticsPublisher analyticsPublisher) {
        parentWidget.analyticsPublisher = analyticsPublisher;
    }

    /**
     * This writes only deeplinkAction and stores null if null is passed.
     */
    public static void injectDeeplinkNavigator(ParentWidget parentWidget, DeeplinkAction deeplinkAction) {
        parentWidget.deeplinkAction = deeplinkAction;
    }
}

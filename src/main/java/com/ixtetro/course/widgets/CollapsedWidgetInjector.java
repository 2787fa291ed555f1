/*
 * Puts the supplied AnalyticsPublisher and DeeplinkAction into CollapsedWidget's fields of the
 * same type, each method assigning exactly one field.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class CollapsedWidgetInjector {
    public static void injectAnalyticsTracker(CollapsedWidget collapsedWidget, AnalyticsPublisher analyticsPublisher) {
        collapsedWidget.analyticsPublisher = analyticsPublisher;
    }

    /**
     * Calling this again simply overwrites the earlier deeplinkAction.
     */
    public static void injectDeeplinkNavigator(CollapsedWidget collapsedWidget, DeeplinkAction deeplinkAction) {
        collapsedWidget.deeplinkAction = deeplinkAction;
    }
}

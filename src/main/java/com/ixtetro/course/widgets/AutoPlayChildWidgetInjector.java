/*
 * Two independent setters store an AnalyticsPublisher and a DeeplinkAction on an
 * AutoPlayChildWidget, so neither setter depends on the other having run first.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class AutoPlayChildWidgetInjector {
    public static void injectAnalyticsTracker(AutoPlayChildWidget autoPlayChildWidget, AnalyticsPublisher analyticsPublisher) {
        autoPlayChildWidget.analyticsPublisher = analyticsPublisher;
    }

    /**
     * The reference is stored as passed, so null is accepted and kept.
     */
    public static void injectDeeplinkNavigator(AutoPlayChildWidget autoPlayChildWidget, DeeplinkAction deeplinkAction) {
        autoPlayChildWidget.deeplinkAction = deeplinkAction;
    }
}

/*
 * Each static method copies one argument into the matching AllTopicsWidget field without any
 * check, and the two setters touch separate fields.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class AllTopicsWidgetInjector {
    public static void injectAnalyticsTracker(AllTopicsWidget allTopicsWidget, AnalyticsPublisher analyticsPublisher) {
        allTopicsWidget.analyticsPublisher = analyticsPublisher;
    }

    /**
     * This writes deeplinkAction only; analyticsPublisher is set by the other method.
     */
    public static void injectDeeplinkNavigator(AllTopicsWidget allTopicsWidget, DeeplinkAction deeplinkAction) {
        allTopicsWidget.deeplinkAction = deeplinkAction;
    }
}

/*
 * Fills LiveClassCategoryWidget's analyticsPublisher and deeplinkAction fields, one per method,
 * with plain assignment and no ordering requirement between them.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class LiveClassCategoryWidgetInjector {
    public static void injectAnalyticsTracker(LiveClassCategoryWidget liveClassCategoryWidget, AnalyticsPublisher analyticsPublisher) {
        liveClassCategoryWidget.analyticsPublisher = analyticsPublisher;
    }

    /**
     * Repeating this call replaces the previously stored deeplinkAction.
     */
    public static void injectDeeplinkNavigator(LiveClassCategoryWidget liveClassCategoryWidget, DeeplinkAction deeplinkAction) {
        liveClassCategoryWidget.deeplinkAction = deeplinkAction;
    }
}

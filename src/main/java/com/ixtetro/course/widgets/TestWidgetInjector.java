/*
 * Sets TestWidget's analyticsPublisher and deeplinkAction from the arguments, one field per
 * method, in either order.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class TestWidgetInjector {
    public static void injectAnalyticsTracker(TestWidget testWidget, AnalyticsPublisher analyticsPublisher) {
        testWidget.analyticsPublisher = analyticsPublisher;
    }

    /**
     * Only deeplinkAction is written, and null is accepted.
     */
    public static void injectDeeplinkNavigator(TestWidget testWidget, DeeplinkAction deeplinkAction) {
        testWidget.deeplinkAction = deeplinkAction;
    }
}

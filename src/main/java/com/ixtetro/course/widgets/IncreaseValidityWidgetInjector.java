/*
 * Assigns IncreaseValidityWidget's analyticsPublisher and deeplinkAction straight from the
 * arguments, without null checks, each setter independent of the other.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class IncreaseValidityWidgetInjector {
    public static void injectAnalyticsTracker(IncreaseValidityWidget increaseValidityWidget, AnalyticsPublisher analyticsPublisher) {
        increaseValidityWidget.analyticsPublisher = analyticsPublisher;
    }

    /**
     * This writes deeplinkAction only; the analytics field is handled by the other method.
     */
    public static void injectDeeplinkNavigator(IncreaseValidityWidget increaseValidityWidget, DeeplinkAction deeplinkAction) {
        increaseValidityWidget.deeplinkAction = deeplinkAction;
    }
}

/*
 * Fills PromoListWidget's analyticsPublisher and deeplinkAction fields from the arguments, each
 * static method writing exactly one of them.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class PromoListWidgetInjector {
    public static void injectAnalyticsTracker(PromoListWidget promoListWidget, AnalyticsPublisher analyticsPublisher) {
        promoListWidget.analyticsPublisher = analyticsPublisher;
    }

    /**
     * This sets deeplinkAction only and performs no null check.
     */
    public static void injectDeeplinkNavigator(PromoListWidget promoListWidget, DeeplinkAction deeplinkAction) {
        promoListWidget.deeplinkAction = deeplinkAction;
    }
}

/*
 * Wires PaymentListWidget's analyticsPublisher and deeplinkAction by assignment, which needs both
 * fields visible inside this package.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class PaymentListWidgetInjector {
    public static void injectAnalyticsTracker(PaymentListWidget paymentListWidget, AnalyticsPublisher analyticsPublisher) {
        paymentListWidget.analyticsPublisher = analyticsPublisher;
    }

    /**
     * Only deeplinkAction changes here; analyticsPublisher is left untouched.
     */
    public static void injectDeeplinkNavigator(PaymentListWidget paymentListWidget, DeeplinkAction deeplinkAction) {
        paymentListWidget.deeplinkAction = deeplinkAction;
    }
}

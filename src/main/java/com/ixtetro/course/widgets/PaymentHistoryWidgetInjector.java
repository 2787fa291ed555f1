/*
 * Each static method writes one PaymentHistoryWidget field, analyticsPublisher or deeplinkAction,
 * straight from its argument and without validation.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class PaymentHistoryWidgetInjector {
    public static void injectAnalyticsTracker(PaymentHistoryWidget paymentHistoryWidget, AnalyticsPublisher analyticsPublisher) {
        paymentHistoryWidget.analyticsPublisher = analyticsPublisher;
    }

    /**
     * Calling this again replaces the deeplinkAction set before.
     */
    public static void injectDeeplinkNavigator(PaymentHistoryWidget paymentHistoryWidget, DeeplinkAction deeplinkAction) {
        paymentHistoryWidget.deeplinkAction = deeplinkAction;
    }
}

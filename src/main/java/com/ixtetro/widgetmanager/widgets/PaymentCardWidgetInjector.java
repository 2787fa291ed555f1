/*
 * Field injection for PaymentCardWidget. Separate static setters assign its analyticsPublisher and
 * deeplinkAction, independent of each other and without argument checks.
 */
package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class PaymentCardWidgetInjector {

    public static void setAnalyticsPublisher(PaymentCardWidget paymentCardWidget, AnalyticsPublisher analyticsPublisher) {
        paymentCardWidget.analyticsPublisher = analyticsPublisher;
    }

    public static void setDeeplinkHandler(PaymentCardWidget paymentCardWidget, DeeplinkAction deeplinkAction) {
        paymentCardWidget.deeplinkAction = deeplinkAction;
    }
}

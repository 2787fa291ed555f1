package com.ixtetro.vipplan.ui;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;
import com.ixtetro.sharing.WhatsAppSharing;

/**
 * Field setters for PaymentCheckoutFragment; each overwrites whatever the field held before.
 */
public final class PlanDetailsInjector {
    /**
     * Despite its name, this fills analyticsPublisher, not a navigator field.
     */
    public static void setNavigator(PaymentCheckoutFragment paymentCheckoutFragment, AnalyticsPublisher analyticsPublisher) {
        paymentCheckoutFragment.analyticsPublisher = analyticsPublisher;
    }

    public static void setDeeplinkHandler(PaymentCheckoutFragment paymentCheckoutFragment, DeeplinkAction deeplinkAction) {
        paymentCheckoutFragment.deeplinkAction = deeplinkAction;
    }

    /**
     * Despite its name, this fills the WhatsApp sharing field, not an analytics field.
     */
    public static void setAnalytics(PaymentCheckoutFragment paymentCheckoutFragment, WhatsAppSharing whatsAppSharing) {
        paymentCheckoutFragment.whatsAppSharing = whatsAppSharing;
    }
}

/*
 * Direct field injection for PaymentCheckoutFragment. Three independent static setters write an
 * AnalyticsPublisher, a DeeplinkAction and a WhatsAppSharing into the fragment's same-named
 * fields, so those fields must stay accessible here.
 */
package com.ixtetro.vipplan.ui;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;
import com.ixtetro.sharing.WhatsAppSharing;

public final class PlanDetailsInjector {
    public static void setAnalyticsPublisher(PaymentCheckoutFragment paymentCheckoutFragment, AnalyticsPublisher analyticsPublisher) {
        paymentCheckoutFragment.analyticsPublisher = analyticsPublisher;
    }

    /**
     * The value is stored in the field named deeplinkAction.
     */
    public static void setDeeplinkHandler(PaymentCheckoutFragment paymentCheckoutFragment, DeeplinkAction deeplinkAction) {
        paymentCheckoutFragment.deeplinkAction = deeplinkAction;
    }

    public static void setWhatsAppSharing(PaymentCheckoutFragment paymentCheckoutFragment, WhatsAppSharing whatsAppSharing) {
        paymentCheckoutFragment.whatsAppSharing = whatsAppSharing;
    }
}

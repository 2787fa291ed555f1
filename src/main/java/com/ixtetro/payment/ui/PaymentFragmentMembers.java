/*
 * Assigns the analytics publisher and WhatsApp sharing helper directly into a PaymentFragment's
 * fields. Each setter stands alone and stores null without complaint.
 */
package com.ixtetro.payment.ui;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.sharing.WhatsAppSharing;

public final class PaymentFragmentMembers {
  public static void setAnalyticsPublisher(PaymentFragment instance,
      AnalyticsPublisher analyticsPublisher) {
    instance.analyticsPublisher = analyticsPublisher;
  }

  public static void setWhatsAppSharing(PaymentFragment instance, WhatsAppSharing whatsAppSharing) {
    instance.whatsAppSharing = whatsAppSharing;
  }
}

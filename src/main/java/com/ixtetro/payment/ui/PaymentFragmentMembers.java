package com.ixtetro.payment.ui;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.sharing.WhatsAppSharing;

public final class PaymentFragmentMembers {
  /**
   * Despite the name, this assigns analyticsPublisher.
   */
  public static void setPreferences(PaymentFragment instance,
      AnalyticsPublisher analyticsPublisher) {
    instance.analyticsPublisher = analyticsPublisher;
  }

  /**
   * Despite the name, this assigns the WhatsAppSharing field.
   */
  public static void setRepository(PaymentFragment instance, WhatsAppSharing whatsAppSharing) {
    instance.whatsAppSharing = whatsAppSharing;
  }
}

/*
 * Static setters that write the analytics publisher into analyticsPublisher and the deep link
 * action into deeplinkAction on a PendingPaymentWidget, each replacing the previous value.
 */
package com.ixtetro;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class PendingPaymentWidgetMembersInjector {
  public static void injectPreferences(PendingPaymentWidget instance,
      AnalyticsPublisher preferences) {
    instance.analyticsPublisher = preferences;
  }

  public static void injectDeepLinkNavigator(PendingPaymentWidget instance,
      DeeplinkAction deepLinkNavigator) {
    instance.deeplinkAction = deepLinkNavigator;
  }
}

/*
 * Assigns the given AnalyticsPublisher and DeeplinkAction to FallbackActionHandlerActivity's
 * appPreferences and deepLinkManager fields. The two methods are independent, so call order does
 * not matter, and no value is checked.
 */
package com.ixtetro.fallbackquiz.ui;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class FallbackActionHandlerActivityMembersInjector {
  public static void injectAppPreferences(FallbackActionHandlerActivity instance,
      AnalyticsPublisher appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectDeepLinkManager(FallbackActionHandlerActivity instance,
      DeeplinkAction deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }
}

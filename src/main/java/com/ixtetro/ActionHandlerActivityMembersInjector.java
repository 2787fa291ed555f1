/*
 * Static setters that each write one dependency straight into a field of an ActionHandlerActivity,
 * replacing what the field held. injectPreferences fills analyticsPublisher, and
 * injectDeepLinkNavigator fills deeplinkAction.
 */
package com.ixtetro;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.base.ViewModelFactory;
import com.ixtetro.deeplink.DeeplinkAction;

public final class ActionHandlerActivityMembersInjector {
  public static void injectViewModelFactory(ActionHandlerActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferences(ActionHandlerActivity instance,
      AnalyticsPublisher preferences) {
    instance.analyticsPublisher = preferences;
  }

  public static void injectDeepLinkNavigator(ActionHandlerActivity instance,
      DeeplinkAction deepLinkNavigator) {
    instance.deeplinkAction = deepLinkNavigator;
  }
}

/*
 * Static setters that each write one dependency directly into a BaseDialogFragment field:
 * injectPreferences sets analyticsPublisher, injectDeepLinkNavigator sets deeplinkAction and
 * injectViewModelFactory sets viewModelFactory. Each call replaces the previous value, and none
 * checks for null.
 */
package com.ixtetro;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class BaseDialogFragmentMembersInjector {
  public static void injectPreferences(BaseDialogFragment instance,
      AnalyticsPublisher preferences) {
    instance.analyticsPublisher = preferences;
  }

  public static void injectDeepLinkNavigator(BaseDialogFragment instance,
      DeeplinkAction deepLinkNavigator) {
    instance.deeplinkAction = deepLinkNavigator;
  }

  public static void injectViewModelFactory(BaseDialogFragment instance,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
